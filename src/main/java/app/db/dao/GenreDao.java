/*
 * Data access for genres and their songs over a Room database set up in the constructor. The two
 * insert methods wrap the shared insertion adapter in an explicit transaction. queryGenre builds a
 * one-parameter query and wraps it in LiveData that refreshes when the song or genre table
 * changes. fillSongsByGenre takes a map from genre name to song list, queries the song table for
 * those names in chunks of at most 999, and appends each matching row to its genre's list.
 */
package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import adapters.AdapterFactory;
import androidx.room.EntityInsertionAdapter;
import musicplayer.mp3player.audioplayer.db.entity.genre.GenreModel;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

public final class GenreDao {
    /**
     * Held as Object and cast to RoomDatabase at every use; the no-argument constructor leaves it
     * null.
     */
    public Object database;
    public Object insertSongsAdapter;
    public Object deleteGenreStatement;
    public Object renameGenreStatement;
    public Object removeSongStatement;

    /**
     * Leaves every field null, so any method here that casts database or the adapter works only
     * after the other constructor has run.
     */
    public GenreDao() {}

    public GenreDao(androidx.room.RoomDatabase database) {
        this.database = database;
        // The statements built here differ only by the id passed in: 0, 1 and 2.
        insertSongsAdapter = new AdapterFactory(this, database, 12);
        deleteGenreStatement = new GenreSharedStatement(database, 0);
        renameGenreStatement = new GenreSharedStatement(database, 1);
        removeSongStatement  = new GenreSharedStatement(database, 2);
    }

    /**
     * Inserts all entries of the list in a single transaction.
     *
     * @param songs The entries to be inserted.
     */
    public final void insertSongs(ArrayList songs) {
        // assertNotSuspendingTransaction is checked before beginTransaction.
        // setTransactionSuccessful is reached only when the insert does not throw, so the finally
        // block's endTransaction commits on success and rolls back otherwise.
        androidx.room.RoomDatabase db = (androidx.room.RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertSongsAdapter).insert(songs);
            ((androidx.room.RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((androidx.room.RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Inserts a genre in a single transaction.
     */
    public final void insertGenre(GenreModel genre) {
        // Follows the same transaction pattern as insertSongs and uses the same adapter: commit
        // only if the insert returns normally.
        androidx.room.RoomDatabase db = (androidx.room.RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertSongsAdapter).insert(genre);
            ((androidx.room.RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((androidx.room.RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Returns an observable query for the genre with the given name,
     * refreshed when the song or genre table changes.
     */
    public final androidx.lifecycle.LiveData queryGenre(String genreName) {
        // The second argument to acquire is the number of bound parameters, here the single
        // genre-name placeholder at index 1.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM TABLE_GENRE WHERE TABLE_GENRE.genreName = ?", 1);

        // A null name binds SQL NULL, and the equality test then matches no rows in SQL, so the
        // result is empty rather than an error.
        if (genreName == null)query.bindNull(1);
         else query.bindString(1, genreName);
        // The LiveData re-runs the callable whenever table_song or TABLE_GENRE is invalidated;
        // false means the callable is not wrapped in a transaction.
        return ((androidx.room.RoomDatabase) database).getInvalidationTracker().createLiveData(
                new String[]{"table_song", "TABLE_GENRE"},
                false,
                new GenreWithSongsCallable(this, query, 1));
    }

    /**
     * Adds to each genre's list the songs of that genre; maps with more than
     * 999 keys are processed in chunks of 999.
     */
    public final void fillSongsByGenre(androidx.collection.ArrayMap<String, ArrayList<AudioModel>> map) {
        // An empty map returns before any query is built, so no statement with an empty IN list is
        // ever run.
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty())
            return;
        // Larger maps are split so each IN clause binds at most 999 values. Each chunk reuses the
        // caller's list objects, so songs added in the recursive calls land in the original map's
        // lists.
        if (map.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<AudioModel>> relationMap = new androidx.collection.ArrayMap<>(999);
            int iLimit = map.size();
            int keySetIndex = 0;
            androidx.collection.ArrayMap<String, ArrayList<AudioModel>> tmpRelationMap = relationMap;
            int tmpIndex = 0;
            while (true) {
                if (keySetIndex < iLimit) {
                    tmpRelationMap.put((String)map.keyAt(keySetIndex), (ArrayList<AudioModel>)map.valueAt(keySetIndex));
                    keySetIndex = keySetIndex + 1;
                    // For 2500 keys this runs chunks of 999 and 999 inside the loop, then 502 in
                    // the final call; for exactly 1998 keys tmpIndex is 0 at the end and no extra
                    // call is made.
                    if (++tmpIndex == 999) {
                        fillSongsByGenre(tmpRelationMap);
                        tmpRelationMap = new androidx.collection.ArrayMap<>(999);
                        tmpIndex = 0;
                    }
                } else {
                    if (tmpIndex > 0) {
                        fillSongsByGenre(tmpRelationMap);
                    }
                    return;
                }
            }
        }
        StringBuilder stringBuilder = new StringBuilder("SELECT `songId`,`title`,`path`,`duration`,`durationWithLong`,`size`,`pos`,`artistId`,`artist`,`albumId`,`album`,`displayName`,`createdDateWithLong`,`thumbnail`,`createdDate`,`folderName`,`folderPath`,`year`,`isFavourite`,`count`,`uri`,`genreName` FROM `table_song` WHERE `genreName` IN (");
        int size = 0;
        int keySetSize = keySet.size();
        com.bumptech.glide.e_2.d(stringBuilder, keySetSize);
        stringBuilder.append(")");
        // The parameter count equals the number of keys, and that same count sized the placeholder
        // list appended just before.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + keySetSize);
        Iterator iterator = keySet.iterator();
        // Keys are bound in key-set iteration order at 1-based positions; a null key binds SQL
        // NULL, which an IN test never matches.
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            ++size;
            if (str == null) {
                query.bindNull(size);
                continue;
            }
            query.bindString(size, str);
        }
        Cursor cursor = com.bumptech.glide.f_2.F((androidx.room.RoomDatabase) database, query, false);
        try {
            int genreNameIndex = com.bumptech.glide.e_2.u(cursor, "genreName");
            // If genreNameIndex is -1 nothing is added; the return still passes through finally,
            // so the cursor is closed.
            if (genreNameIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(genreNameIndex)) {
                    // Rows with a null genre, or a genre not in this map, are skipped;
                    // getOrDefault returns null for an absent key.
                    ArrayList<AudioModel> genreSongs = map.getOrDefault(cursor.getString(genreNameIndex), null);
                    if (genreSongs != null) {
                        AudioModel audioModel = new AudioModel();
                        // Columns are read by fixed positions 0 to 21 in the order of the SELECT
                        // list built above; reordering that list requires changing these positions
                        // too.
                        audioModel.setId(cursor.getLong(0));
                        audioModel.setTitle(cursor.isNull(1) ? null : cursor.getString(1));
                        audioModel.setPath(cursor.isNull(2) ? null : cursor.getString(2));
                        audioModel.setDuration(cursor.isNull(3) ? null : cursor.getString(3));
                        audioModel.setDurationWithLong(cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4)));
                        audioModel.setSize(cursor.isNull(5) ? null : cursor.getString(5));
                        audioModel.setPos(cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)));
                        audioModel.setArtistId(cursor.isNull(7) ? null : Long.valueOf(cursor.getLong(7)));
                        audioModel.setArtist(cursor.isNull(8) ? null : cursor.getString(8));
                        audioModel.setAlbumId(cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9)));
                        audioModel.setAlbum(cursor.isNull(10) ? null : cursor.getString(10));
                        audioModel.setDisplayName(cursor.isNull(11) ? null : cursor.getString(11));
                        audioModel.setCreatedDateWithLong(cursor.getLong(12));
                        audioModel.setThumbnail(cursor.isNull(13) ? null : cursor.getString(13));
                        audioModel.setCreatedDate(cursor.isNull(14) ? null : cursor.getString(14));
                        audioModel.setFolderName(cursor.isNull(15) ? null : cursor.getString(15));
                        audioModel.setFolderPath(cursor.isNull(16) ? null : cursor.getString(16));
                        audioModel.setYear(cursor.isNull(17) ? null : Integer.valueOf(cursor.getInt(17)));
                        // A non-zero isFavourite becomes true, 0 becomes false, and a null cell
                        // stays null.
                        Integer favouriteValue = cursor.isNull(18) ? null : cursor.getInt(18) ;
                        audioModel.setFavourite(favouriteValue != null ? Boolean.valueOf((favouriteValue != 0)) : null);
                        audioModel.setCount(cursor.isNull(19) ? null : Long.valueOf(cursor.getLong(19)));
                        audioModel.setUri(cursor.isNull(20) ? null : cursor.getString(20));
                        audioModel.setGenreName(cursor.isNull(21) ? null : cursor.getString(21));
                        genreSongs.add(audioModel);
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /** The database as edit-tags reads it (dao.db). */
    public final androidx.room.RoomDatabase getDb() {
        return (androidx.room.RoomDatabase) database;
    }
}
