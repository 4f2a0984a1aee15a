/*
 * Each framework lifecycle callback wraps its SQLiteDatabase in a FrameworkSQLiteDatabase and
 * passes that wrapper to the Support callback. The wrapper is stored in the shared DatabaseHolder,
 * reused while the same SQLiteDatabase comes in, and replaced when a different one does.
 */
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** A framework SQLiteOpenHelper that hands create, upgrade and open on to a SupportSQLiteOpenHelper.Callback. */
public final class OpenHelper extends SQLiteOpenHelper {
    public final DatabaseHolder holder;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;
    private SQLiteDatabase wrappedDatabase;

    public OpenHelper(Context context, String name, DatabaseHolder holder, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        // A null CursorFactory selects the default cursors. The framework compares
        // callback.version with the file's version to choose onCreate, onUpgrade or onDowngrade.
        super(context, name, null, callback.version);
        this.holder = holder;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    private SupportSQLiteDatabase wrap(SQLiteDatabase database) {
        // For example, a first call with database A makes a wrapper and a later call with A reuses
        // it. A call with B, or after holder.db was cleared elsewhere, makes a new wrapper.
        if (holder.db == null || wrappedDatabase != database) {
            holder.db = new FrameworkSQLiteDatabase(database);
            wrappedDatabase = database;
        }
        return holder.db;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}
