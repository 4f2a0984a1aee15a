package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;

import a2.a0_2;
import a2.w;
import c3.b_2;
import c3.c_2;
import com.bumptech.glide.f_2;

/**
 * One class serves both Preference lookups and worktag queries against the same database.
 */
public final class PreferenceWorkTagDao {
    public final w database;
    public final b_2 helper;

    /**
     * Type 1 passes 1 to the helper, type 2 passes 6, and any other value passes 10. The database
     * is set the same way in all three branches.
     */
    public PreferenceWorkTagDao(w database, int type) {
        if (type != 1) {
            if (type != 2) {
                this.database = database;
                this.helper = new b_2(this, database, 10);
                return;
            }
            this.database = database;
            this.helper = new b_2(this, database, 6);
            return;
        }
        this.database = database;
        this.helper = new b_2(this, database, 1);
    }

    /**
     * Returns null both when the key is absent and when its long_value is NULL.
     */
    public final Long getLongPreference(String key) {
        a0_2 query = a0_2.a(1, "SELECT long_value FROM Preference where `key`=?");
        query.i(1, key);
        database.b();
        Cursor cursor = f_2.F(database, query, false);
        try {
            Long value = null;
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

    /**
     * DISTINCT drops repeated tags. No matching rows gives an empty list, never null. A null id is
     * filled through n(1).
     */
    public final ArrayList getWorkTags(String workSpecId) {
        a0_2 query = a0_2.a(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (workSpecId == null) query.n(1);
        else query.i(1, workSpecId);
        database.b();
        Cursor cursor = f_2.F(database, query, false);
        try {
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

    /**
     * helper.v() runs between c() and m(). j() is in finally, so it runs even if v() throws.
     */
    public final void insertWorkTag(c_2 workTag) {
        database.b();
        database.c();
        try {
            helper.v(workTag);
            database.m();
        } finally {
            database.j();
        }
    }
}
