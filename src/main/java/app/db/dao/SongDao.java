/*
 * Gives the app blocking access to table_song and its favourite marks through Room. The
 * constructor builds the adapters and statements once from the same database. Reads follow one
 * pattern: acquire a pooled query, bind, open a cursor, map columns into AudioModel, then close
 * and release in finally. Writes run inside a database transaction, so a batch is applied whole or
 * not at all. replaceAll and updateAndDelete call the single-purpose write methods inside their
 * own outer transaction, so the inner begin/end pairs join that one transaction.
 */
package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import androidx.sqlite.db.SupportSQLiteStatement;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import query.QueryCallable;

public final class SongDao {
    public final RoomDatabase database;
    /**
     * Type 0 insert adapter; only updateAndDelete uses it.
     */
    public final SongInsertAdapter songInsertAdapter;
    /**
     * Type 1 insert adapter, used by insertSongs and insertSong.
     */
    public final SongInsertAdapter songUpdateAdapter;
    /**
     * Type 0 adapter that deletes each given song by its songId; used by deleteSongs.
     */
    public final SongDeleteUpdateAdapter songDeleteAdapter;
    /**
     * Type 1 adapter that rewrites a whole table_song row matched by songId.
     */
    public final SongDeleteUpdateAdapter songUpdateOnlyAdapter;
    /**
     * SongStatement type 1; deleteById binds the song id to its one parameter.
     */
    public final SongStatement deleteByIdQuery;
    public final SongStatement deleteAllQuery;
    public final SongStatement clearFavouriteQuery;
    /**
     * Type 0, so it deletes the one table_favourite row whose songId is bound.
     */
    public final FavouriteDeleteQuery deleteFavouriteQuery;

    /**
     * Each adapter and statement is created here once and reused for the DAO's lifetime; a shared
     * statement is handed out through acquire and must be given back with release.
     */
    public SongDao(final RoomDatabase _roomDatabase) {
        this.database = _roomDatabase;
        this.songInsertAdapter = new SongInsertAdapter(_roomDatabase, 0);
        this.songUpdateAdapter = new SongInsertAdapter(_roomDatabase, 1);
        new SongInsertAdapter(_roomDatabase, 2);
        this.songDeleteAdapter = new SongDeleteUpdateAdapter(_roomDatabase, 0);
        this.songUpdateOnlyAdapter = new SongDeleteUpdateAdapter(_roomDatabase, 1);
        this.deleteByIdQuery = new SongStatement(_roomDatabase, 1);
        this.deleteAllQuery = new SongStatement(_roomDatabase, 2);
        this.clearFavouriteQuery = new SongStatement(_roomDatabase, 5);
        this.deleteFavouriteQuery = new FavouriteDeleteQuery(_roomDatabase, 0);
        new SongStatement(_roomDatabase, 3);
        new SongStatement(_roomDatabase, 4);
        new SongStatement(_roomDatabase, 0);
    }

    /**
     * Inserts local, then deletes present, in one transaction that the nested transactions of
     * insertSongs and deleteSongs join. Because deletion runs second, a song in both lists ends up
     * removed. For example, with local [A, B] and present [B, C], A and B are inserted or kept,
     * then B and C are deleted by songId, leaving A. If either step throws, nothing is committed.
     */
    public final void replaceAll(final ArrayList<AudioModel> present, final ArrayList<AudioModel> local) {
        this.database.beginTransaction();
        try {
            insertSongs(local);
            deleteSongs(present);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same order and single outer transaction as replaceAll, but the insert uses songInsertAdapter
     * (type 0) in an explicitly nested transaction instead of insertSongs. With Android SQLite
     * nesting, the inner endTransaction commits only when the outer one does, and an inner failure
     * marks the whole transaction as failed.
     */
    public final void updateAndDelete(final ArrayList<AudioModel> present, final ArrayList<AudioModel> local) {
        this.database.beginTransaction();
        try {
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                this.songInsertAdapter.insert(local);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            deleteSongs(present);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final void deleteById(final long songId) {
        this.database.assertNotSuspendingTransaction();
        final SongStatement deleteQuery = this.deleteByIdQuery;
        // The shared statement is taken and bound before the transaction. It is released in
        // finally after endTransaction, so the next caller can acquire it even when the delete
        // throws.
        final SupportSQLiteStatement deleteQueryStatement = deleteQuery.acquire();

        deleteQueryStatement.bindLong(1, songId);

        this.database.beginTransaction();
        try {
            // The count of affected rows is ignored; an id with no row deletes nothing and the
            // transaction still commits.
            deleteQueryStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteQuery.release(deleteQueryStatement);
        }
    }

    /**
     * Deletes each song by songId inside one transaction; an id not in the table affects no row,
     * and an empty list commits an empty transaction.
     */
    public final void deleteSongs(final List<AudioModel> songs) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.songDeleteAdapter.handleMultiple(songs);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Loads every table_song row into a new AudioModel, in whatever order SQLite returns them,
     * since the query has no ORDER BY.
     */
    public final ArrayList<AudioModel> getAllSongs() {
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM TABLE_SONG", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor queryResult = f_2.F(this.database, sqlQuery, false);
        try {
            // These values serve as cursor column positions for every row, so they are resolved
            // once before the loop rather than per row.
            final int songIdIndex = e_2.v(queryResult, "songId");
            final int titleIndex = e_2.v(queryResult, "title");
            final int pathIndex = e_2.v(queryResult, "path");
            final int durationIndex = e_2.v(queryResult, "duration");
            final int durationWithLongIndex = e_2.v(queryResult, "durationWithLong");
            final int sizeIndex = e_2.v(queryResult, "size");
            final int posIndex = e_2.v(queryResult, "pos");
            final int artistIdIndex = e_2.v(queryResult, "artistId");
            final int artistIndex = e_2.v(queryResult, "artist");
            final int albumIdIndex = e_2.v(queryResult, "albumId");
            final int albumIndex = e_2.v(queryResult, "album");
            final int displayNameIndex = e_2.v(queryResult, "displayName");
            final int createdDateWithLongIndex = e_2.v(queryResult, "createdDateWithLong");
            final int thumbnailIndex = e_2.v(queryResult, "thumbnail");
            final int createdDateIndex = e_2.v(queryResult, "createdDate");
            final int folderNameIndex = e_2.v(queryResult, "folderName");
            final int folderPathIndex = e_2.v(queryResult, "folderPath");
            final int yearIndex = e_2.v(queryResult, "year");
            final int isFavouriteIndex = e_2.v(queryResult, "isFavourite");
            final int countIndex = e_2.v(queryResult, "count");
            final int uriIndex = e_2.v(queryResult, "uri");
            final int genreNameIndex = e_2.v(queryResult, "genreName");

            ArrayList<AudioModel> audioList = new ArrayList<>(queryResult.getCount());

            while (queryResult.moveToNext()) {
                AudioModel audioModel = new AudioModel();

                // songId and createdDateWithLong are read with no null check; every other column
                // turns SQL NULL into a null field.
                audioModel.setId(queryResult.getLong(songIdIndex));
                audioModel.setTitle(queryResult.isNull(titleIndex) ? null : queryResult.getString(titleIndex));
                audioModel.setPath(queryResult.isNull(pathIndex) ? null : queryResult.getString(pathIndex));
                audioModel.setDuration(queryResult.isNull(durationIndex) ? null : queryResult.getString(durationIndex));
                audioModel.setDurationWithLong(queryResult.isNull(durationWithLongIndex) ? null : queryResult.getLong(durationWithLongIndex));
                audioModel.setSize(queryResult.isNull(sizeIndex) ? null : queryResult.getString(sizeIndex));
                audioModel.setPos(queryResult.isNull(posIndex) ? null : queryResult.getInt(posIndex));
                audioModel.setArtistId(queryResult.isNull(artistIdIndex) ? null : queryResult.getLong(artistIdIndex));
                audioModel.setArtist(queryResult.isNull(artistIndex) ? null : queryResult.getString(artistIndex));
                audioModel.setAlbumId(queryResult.isNull(albumIdIndex) ? null : queryResult.getLong(albumIdIndex));
                audioModel.setAlbum(queryResult.isNull(albumIndex) ? null : queryResult.getString(albumIndex));
                audioModel.setDisplayName(queryResult.isNull(displayNameIndex) ? null : queryResult.getString(displayNameIndex));
                audioModel.setCreatedDateWithLong(queryResult.getLong(createdDateWithLongIndex));
                audioModel.setThumbnail(queryResult.isNull(thumbnailIndex) ? null : queryResult.getString(thumbnailIndex));
                audioModel.setCreatedDate(queryResult.isNull(createdDateIndex) ? null : queryResult.getString(createdDateIndex));
                audioModel.setFolderName(queryResult.isNull(folderNameIndex) ? null : queryResult.getString(folderNameIndex));
                audioModel.setFolderPath(queryResult.isNull(folderPathIndex) ? null : queryResult.getString(folderPathIndex));
                audioModel.setYear(queryResult.isNull(yearIndex) ? null : queryResult.getInt(yearIndex));

                // The integer flag becomes a Boolean: NULL gives null, 0 gives false, and any
                // other value, such as 1, gives true.
                final Integer favInt = queryResult.isNull(isFavouriteIndex) ? null : queryResult.getInt(isFavouriteIndex);
                audioModel.setFavourite(favInt == null ? null : favInt != 0);

                audioModel.setCount(queryResult.isNull(countIndex) ? null : queryResult.getLong(countIndex));
                audioModel.setUri(queryResult.isNull(uriIndex) ? null : queryResult.getString(uriIndex));
                audioModel.setGenreName(queryResult.isNull(genreNameIndex) ? null : queryResult.getString(genreNameIndex));

                audioList.add(audioModel);
            }
            
            return audioList;
        } finally {
            queryResult.close();
            sqlQuery.release();
        }
    }

    /**
     * Returns LiveData that Room's invalidation tracker re-queries through SongQueryTask (mode 0)
     * whenever TABLE_SONG changes; false means the query is not run inside a transaction. The
     * acquired query is passed to the task and is not released here.
     */
    public final LiveData observeAllSongs() {
        return this.database.getInvalidationTracker().createLiveData(new String[]{"TABLE_SONG"}, false, new SongQueryTask(this, RoomSQLiteQuery.acquire("SELECT * FROM TABLE_SONG", 0), 0));
    }

    /**
     * Uses the same column mapping as getAllSongs, but only for the first row with this id;
     * returns null when no row has that songId.
     */
    public final AudioModel getSongById(final long songId) {
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("Select * FROM table_song WHERE table_song.songId = ?", 1);
        sqlQuery.bindLong(1, songId);
        this.database.assertNotSuspendingTransaction();
        final Cursor queryResult = f_2.F(this.database, sqlQuery, false);
        try {
            final int songIdIndex = e_2.v(queryResult, "songId");
            final int titleIndex = e_2.v(queryResult, "title");
            final int pathIndex = e_2.v(queryResult, "path");
            final int durationIndex = e_2.v(queryResult, "duration");
            final int durationWithLongIndex = e_2.v(queryResult, "durationWithLong");
            final int sizeIndex = e_2.v(queryResult, "size");
            final int posIndex = e_2.v(queryResult, "pos");
            final int artistIdIndex = e_2.v(queryResult, "artistId");
            final int artistIndex = e_2.v(queryResult, "artist");
            final int albumIdIndex = e_2.v(queryResult, "albumId");
            final int albumIndex = e_2.v(queryResult, "album");
            final int displayNameIndex = e_2.v(queryResult, "displayName");
            final int createdDateWithLongIndex = e_2.v(queryResult, "createdDateWithLong");
            final int thumbnailIndex = e_2.v(queryResult, "thumbnail");
            final int createdDateIndex = e_2.v(queryResult, "createdDate");
            final int folderNameIndex = e_2.v(queryResult, "folderName");
            final int folderPathIndex = e_2.v(queryResult, "folderPath");
            final int yearIndex = e_2.v(queryResult, "year");
            final int isFavouriteIndex = e_2.v(queryResult, "isFavourite");
            final int countIndex = e_2.v(queryResult, "count");
            final int uriIndex = e_2.v(queryResult, "uri");
            final int genreNameIndex = e_2.v(queryResult, "genreName");

            AudioModel audioModel = null;
            if (queryResult.moveToFirst()) {
                audioModel = new AudioModel();
                audioModel.setId(queryResult.getLong(songIdIndex));
                audioModel.setTitle(queryResult.isNull(titleIndex) ? null : queryResult.getString(titleIndex));
                audioModel.setPath(queryResult.isNull(pathIndex) ? null : queryResult.getString(pathIndex));
                audioModel.setDuration(queryResult.isNull(durationIndex) ? null : queryResult.getString(durationIndex));
                audioModel.setDurationWithLong(queryResult.isNull(durationWithLongIndex) ? null : queryResult.getLong(durationWithLongIndex));
                audioModel.setSize(queryResult.isNull(sizeIndex) ? null : queryResult.getString(sizeIndex));
                audioModel.setPos(queryResult.isNull(posIndex) ? null : queryResult.getInt(posIndex));
                audioModel.setArtistId(queryResult.isNull(artistIdIndex) ? null : queryResult.getLong(artistIdIndex));
                audioModel.setArtist(queryResult.isNull(artistIndex) ? null : queryResult.getString(artistIndex));
                audioModel.setAlbumId(queryResult.isNull(albumIdIndex) ? null : queryResult.getLong(albumIdIndex));
                audioModel.setAlbum(queryResult.isNull(albumIndex) ? null : queryResult.getString(albumIndex));
                audioModel.setDisplayName(queryResult.isNull(displayNameIndex) ? null : queryResult.getString(displayNameIndex));
                audioModel.setCreatedDateWithLong(queryResult.getLong(createdDateWithLongIndex));
                audioModel.setThumbnail(queryResult.isNull(thumbnailIndex) ? null : queryResult.getString(thumbnailIndex));
                audioModel.setCreatedDate(queryResult.isNull(createdDateIndex) ? null : queryResult.getString(createdDateIndex));
                audioModel.setFolderName(queryResult.isNull(folderNameIndex) ? null : queryResult.getString(folderNameIndex));
                audioModel.setFolderPath(queryResult.isNull(folderPathIndex) ? null : queryResult.getString(folderPathIndex));
                audioModel.setYear(queryResult.isNull(yearIndex) ? null : queryResult.getInt(yearIndex));

                final Integer favInt = queryResult.isNull(isFavouriteIndex) ? null : queryResult.getInt(isFavouriteIndex);
                audioModel.setFavourite(favInt == null ? null : favInt != 0);

                audioModel.setCount(queryResult.isNull(countIndex) ? null : queryResult.getLong(countIndex));
                audioModel.setUri(queryResult.isNull(uriIndex) ? null : queryResult.getString(uriIndex));
                audioModel.setGenreName(queryResult.isNull(genreNameIndex) ? null : queryResult.getString(genreNameIndex));
            }

            return audioModel;

        } finally {
            queryResult.close();
            sqlQuery.release();
        }
    }

    public final String getThumbnailById(final long songId) {
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("Select thumbnail from table_song where songId=?", 1);
        sqlQuery.bindLong(1, songId);
        this.database.assertNotSuspendingTransaction();
        final Cursor queryResult = f_2.F(this.database, sqlQuery, false);

        try {
            // A missing row and a NULL thumbnail both return null, so callers cannot tell the two
            // apart.
            if (queryResult.moveToFirst()) {
                return queryResult.isNull(0) ? null : queryResult.getString(0);
            }
            return null;
        } finally {
            queryResult.close();
            sqlQuery.release();
        }
    }

    /**
     * Inserts the batch with the type 1 adapter in one transaction, so either every item is
     * written or, if one insert throws, none are. Inside replaceAll this transaction joins the
     * outer one.
     */
    public final void insertSongs(final ArrayList<AudioModel> items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.songUpdateAdapter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final int countByPath(final String path) {
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("Select count(path) from table_song where path = ?", 1);
        // A null path binds SQL NULL; path = NULL is never true in SQL, so the result is 0 even
        // when rows have a NULL path.
        if (path == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, path);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor queryResult = f_2.F(this.database, sqlQuery, false);
        try {
            int count;
            // count() always yields one row, so the else branch only guards an empty cursor; a
            // path stored twice gives 2.
            if (queryResult.moveToFirst()) {
                count = queryResult.getInt(0);
            } else {
                count = 0;
            }
            return count;
        } finally {
            queryResult.close();
            sqlQuery.release();
        }
    }

    /**
     * The songs whose createdDateWithLong (seconds) is at or after createdAfter, newest first.
     */
    public final ArrayList<AudioModel> getRecentAddSong(final long createdAfter) {
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_song WHERE createdDateWithLong >= ? order by createdDateWithLong desc", 1);
        sqlQuery.bindLong(1, createdAfter);
        this.database.assertNotSuspendingTransaction();
        final Cursor queryResult = f_2.F(this.database, sqlQuery, false);
        try {
            // Each row is mapped by QueryCallable.readSong rather than the inline mapping in
            // getAllSongs. With createdAfter 1000, rows stamped 1500 and 1000 come back in that
            // order and a row stamped 999 is left out; rows with equal stamps come in no set
            // order.
            ArrayList<AudioModel> audioList = new ArrayList<>(queryResult.getCount());
            while (queryResult.moveToNext()) {
                audioList.add(QueryCallable.readSong(queryResult));
            }
            return audioList;
        } finally {
            queryResult.close();
            sqlQuery.release();
        }
    }

    /**
     * The song's isFavourite mark: 1 when it is a favourite, 0 when it is not, when the column is
     * NULL, or when no row has this id.
     */
    public final int isFavourite(final long songId) {
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("Select isFavourite from table_song where songId = ?", 1);
        sqlQuery.bindLong(1, songId);
        this.database.assertNotSuspendingTransaction();
        final Cursor queryResult = f_2.F(this.database, sqlQuery, false);
        try {
            // Any other stored integer, such as 2, is returned as it is.
            return queryResult.moveToFirst() && !queryResult.isNull(0) ? queryResult.getInt(0) : 0;
        } finally {
            queryResult.close();
            sqlQuery.release();
        }
    }

    /**
     * Takes the song out of the favourites in one transaction: its table_favourite row is deleted
     * and its isFavourite mark is cleared (SongStatement type 5).
     */
    public final void removeFavourite(final long songId) {
        this.database.assertNotSuspendingTransaction();
        // Both shared statements are acquired and bound before the transaction opens. If either
        // execution throws, neither change is committed, and finally releases both so later
        // callers can acquire them.
        final SupportSQLiteStatement deleteStatement = this.deleteFavouriteQuery.acquire();
        deleteStatement.bindLong(1, songId);
        final SupportSQLiteStatement clearStatement = this.clearFavouriteQuery.acquire();
        clearStatement.bindLong(1, songId);
        this.database.beginTransaction();
        try {
            deleteStatement.executeUpdateDelete();
            clearStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteFavouriteQuery.release(deleteStatement);
            this.clearFavouriteQuery.release(clearStatement);
        }
    }

    /**
     * Inserts one song with songUpdateAdapter (type 1), so a row already stored under its songId
     * is kept.
     */
    public final void insertSong(final AudioModel song) {
        this.database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and the insert is rolled back.
        this.database.beginTransaction();
        try {
            this.songUpdateAdapter.insert(song);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** The database as edit-tags reads it (dao.db). */
    public final androidx.room.RoomDatabase getDb() {
        return (androidx.room.RoomDatabase) database;
    }
}
