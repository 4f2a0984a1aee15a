package module;

import android.content.Context;

/** Supplies the context the update classes work with. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context, int flags, int unused) {
        this.context = context;
    }
}
