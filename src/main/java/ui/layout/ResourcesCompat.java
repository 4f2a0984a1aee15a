package ui.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Drawable look-up by resource id, handed on to ContextCompat. */
public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
