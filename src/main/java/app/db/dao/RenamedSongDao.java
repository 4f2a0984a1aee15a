/*
 * Runs Room queries against a single RoomDatabase. One query reads every renamed-song row into
 * model objects, and two others read the dependency and workspec tables. The constructor's type
 * only picks which AdapterFactory variant goes into insertAdapter, and the query methods use only
 * database. Each query acquires a RoomSQLiteQuery and reads its cursor, then closes the cursor and
 * releases the query in a finally block.
 */
package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.db.entity.renamedSong.RenamedSongModel;

public final class RenamedSongDao {

    public final androidx.room.RoomDatabase database;

    public final adapters.AdapterFactory insertAdapter;

    /**
     * Type 1 builds the AdapterFactory with type 0, and type 2 builds it with type 3. Every other
     * value, including 0, uses 16. Each branch assigns both final fields, as Java requires before
     * the constructor returns.
     */
    public RenamedSongDao(androidx.room.RoomDatabase roomDatabase, int type) {
        switch (type) {
            case 1:
                this.database = roomDatabase;
                this.insertAdapter = new adapters.AdapterFactory(this, this.database, 0);
                return;

            case 2:
                this.database = roomDatabase;
                this.insertAdapter = new adapters.AdapterFactory(this, this.database, 3);
                return;

            default:
                this.database = roomDatabase;
                this.insertAdapter = new adapters.AdapterFactory(this, this.database, 16);
                return;
        }
    }

    /**
     * Returns one RenamedSongModel per row, in the order the cursor yields them, so an empty table
     * gives an empty list. songId is read as a plain long, and the other five fields map SQL NULL
     * to null.
     */
    public final ArrayList getAllRenamedSongs() {
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("Select * from table_renamed_song", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = com.bumptech.glide.f_2.F(this.database, acquire, false);
        try {
            int columnIndexOrThrow = com.bumptech.glide.e_2.v(query, "songId");
            int columnIndexOrThrow2 = com.bumptech.glide.e_2.v(query, "renamedTitle");
            int columnIndexOrThrow3 = com.bumptech.glide.e_2.v(query, "renamedArtist");
            int columnIndexOrThrow4 = com.bumptech.glide.e_2.v(query, "renamedAlbum");
            int columnIndexOrThrow5 = com.bumptech.glide.e_2.v(query, "renamedGenre");
            int columnIndexOrThrow6 = com.bumptech.glide.e_2.v(query, "newThumbnail");
            // Sized from the row count so the list does not have to grow while it fills.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                RenamedSongModel renamedSongModel = new RenamedSongModel();
                renamedSongModel.setSongId(query.getLong(columnIndexOrThrow));
                renamedSongModel.setRenamedTitle(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                renamedSongModel.setRenamedArtist(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                renamedSongModel.setRenamedAlbum(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                renamedSongModel.setRenamedGenre(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                renamedSongModel.setNewThumbnail(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                arrayList.add(renamedSongModel);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even if a getter throws. Releasing hands
            // the query object back to Room's pool for reuse.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite_id equals str. A null
     * str is bound as SQL NULL, and because = never matches NULL in SQL, the result is then an
     * empty list.
     */
    public final ArrayList getDependentWorkSpecIds(String str) {
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = com.bumptech.glide.f_2.F(this.database, acquire, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns true only when the count is zero, that is, when no prerequisite of this work spec
     * has a workspec state other than 2. Example: prerequisites with states 2 and 0 give a count
     * of 1, the expression 1=0 yields 0, and the method returns false. A null str binds NULL,
     * matches no row, and so gives true.
     */
    public final boolean hasUnfinishedPrerequisites(String str) {
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = com.bumptech.glide.f_2.F(this.database, acquire, false);
        boolean result = false;
        try {
            // If the cursor has no row, result keeps its false default.
            if (query.moveToFirst()) {
                result = query.getInt(0) != 0;
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /** The database as edit-tags reads it (dao.db). */
    public final androidx.room.RoomDatabase getDb() {
        return (androidx.room.RoomDatabase) database;
    }
}
