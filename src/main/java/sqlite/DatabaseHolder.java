package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Holds the wrapper of the database an OpenHelper opened, so one wrapper serves each open database. */
public final class DatabaseHolder {
    public SupportSQLiteDatabase db;

    public DatabaseHolder(SupportSQLiteDatabase db, int flags) {
        this.db = db;
    }
}
