/*
 * Runs blocking Room reads and one write over the Preference, worktag and table_day_listening
 * tables. Each read acquires a pooled RoomSQLiteQuery, binds its single parameter, checks that it
 * is not inside a suspending transaction, reads the returned cursor, then closes the cursor and
 * releases the query in a finally block. Both are therefore returned even when reading throws. The
 * write goes through the AdapterFactory helper that the constructor builds.
 */
package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import adapters.AdapterFactory;
import com.bumptech.glide.f_2;
import musicplayer.mp3player.audioplayer.db.entity.DayListening.DayListeningModel;

public final class PreferenceWorkTagDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor with a mode chosen from type; insert writes through it.
     */
    public final AdapterFactory helper;

    /**
     * Type 1 builds the helper with mode 1, type 2 with mode 6, and any other type, such as 0,
     * with mode 10; every branch sets both final fields before returning.
     */
    public PreferenceWorkTagDao(RoomDatabase database, int type) {
        if (type != 1) {
            if (type != 2) {
                this.database = database;
                this.helper = new AdapterFactory(this, database, 10);
                return;
            }
            this.database = database;
            this.helper = new AdapterFactory(this, database, 6);
            return;
        }
        this.database = database;
        this.helper = new AdapterFactory(this, database, 1);
    }

    public final Long getLongPreference(String key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(1, key);
        database.assertNotSuspendingTransaction();
        Cursor cursor = f_2.F(database, query, false);
        try {
            Long value = null;
            // Only the first row is read; a missing row and a NULL long_value both give null.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    value = Long.valueOf(cursor.getLong(0));
                }
            }
            return value;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final ArrayList getWorkTags(String workSpecId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        // A null id binds SQL NULL, and since work_spec_id = NULL is never true, the result is
        // then an empty list.
        if (workSpecId == null) query.bindNull(1);
        else query.bindString(1, workSpecId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = f_2.F(database, query, false);
        try {
            // Sized to the row count up front; DISTINCT means a tag stored twice for the same id
            // appears once.
            ArrayList tags = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0));
            }
            return tags;
        } finally {
            cursor.close();
            query.release();
        }
    }


    /** The listening time (ms) stored for one day, or null when that day has no row. */
    public final Long getTotalListeningTime(String day) {
        // The day is used as a LIKE pattern. A day without % or _ matches only equal text,
        // ignoring ASCII case, and when several rows match only the first is used.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select totalListeningTime from table_day_listening where createdAt like?", 1);
        query.bindString(1, day);
        database.assertNotSuspendingTransaction();
        Cursor cursor = f_2.F(database, query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Writes (replaces) a day's listening time. */
    public final void insert(DayListeningModel day) {
        database.assertNotSuspendingTransaction();
        // If helper.insert throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the write back.
        database.beginTransaction();
        try {
            helper.insert(day);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
