package f0;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

/** Small view-binding helper (obfuscated name): the context of a binding's root view. */
public final class j_2 {
    private j_2() {
    }

    public static Context b(ViewBinding binding) {
        return binding.getRoot().getContext();
    }
}
