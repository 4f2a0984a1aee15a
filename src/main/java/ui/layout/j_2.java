package ui.layout;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

/** The context of a view binding's root view. */
public final class j_2 {
    private j_2() {
    }

    public static Context b(ViewBinding binding) {
        return binding.getRoot().getContext();
    }
}
