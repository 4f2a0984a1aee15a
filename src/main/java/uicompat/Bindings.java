package uicompat;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

/** Small helpers over view bindings. */
public final class Bindings {

    private Bindings() {
    }

    /** The context of a binding's root view. */
    public static Context contextOf(ViewBinding binding) {
        return binding.getRoot().getContext();
    }
}
