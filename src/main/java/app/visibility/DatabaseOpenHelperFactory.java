/*
 * Builds an open-helper object from a configuration, always using the factory's own context and
 * passing true as the fourth argument of the rebuilt e2.d_2.
 */
package app.visibility;

import android.content.Context;

public final class DatabaseOpenHelperFactory implements e2.e_2 {
    /**
     * Both shared instances are constructed with a null context.
     */
    public static final DatabaseOpenHelperFactory FACTORY = new DatabaseOpenHelperFactory((Context) null);
    public static final DatabaseOpenHelperFactory DEFAULT_FACTORY = new DatabaseOpenHelperFactory((Context) null);
    public Context context;

    public DatabaseOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public e2.f_2 d(e2.d_2 configuration) {
        Context context = this.context;
        q8.b_2.p(context, "context");
        e2.c_2 callback = configuration.c;
        q8.b_2.p(callback, "callback");
        String str = configuration.b;
        // Accepts only a non-empty name; null or "" falls to the else branch and throws
        // IllegalArgumentException.
        if ((str == null || str.length() == 0 ? 1 : 0) == 0) {
            e2.d_2 configuration2 = new e2.d_2(context, str, callback, true);
            return new f2.h_2(configuration2.a, configuration2.b, configuration2.c, configuration2.d, configuration2.e);
        } else {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no" +
                    " backup directory.".toString());
        }
    }
}
