package ui.layout;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Small view helpers: the context a binding's views live in, and hiding a view. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static Context contextOf(ViewBinding binding) {
        return binding.getRoot().getContext();
    }

    /** The same as contextOf, under the name some callers use. */
    public static Context findViewById(ViewBinding binding) {
        return binding.getRoot().getContext();
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }
}
