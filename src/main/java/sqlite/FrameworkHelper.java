/*
 * Holds the values the constructor receives. Every field except writeAheadLoggingEnabled is fixed
 * at construction.
 */
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The settings an OpenHelper is built from (CaseLambda id 3): file name, callback, backup and logging choices. */
public final class FrameworkHelper {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    /**
     * The constructor does not set this field, so it starts false and can be changed afterwards.
     */
    public boolean writeAheadLoggingEnabled;

    public FrameworkHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
