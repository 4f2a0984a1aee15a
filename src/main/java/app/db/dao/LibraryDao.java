/*
 * Reads and writes favourite songs and hidden songs through Room. Each write first checks that it
 * is not inside a suspending transaction. It then begins a transaction, runs an adapter or shared
 * statement, marks success and ends the transaction in finally, so a failure rolls back the whole
 * batch. Each read acquires a RoomSQLiteQuery, walks the cursor, and closes the cursor and
 * releases the query in finally. observeFavouriteSongs instead hands its query to a QueryCallable
 * wrapped in LiveData that is tied to table_song and table_favourite.
 */
package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;

import adapters.AdapterFactory;
import app.queue.FavouriteModel;
import query.QueryCallable;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import app.media.folders.EntityDeleteAdapter;
import java.util.List;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel;

/**
 * DAO of table_favourite and of hidden_songs_table. The constructor used decides what the
 * Object fields hold: the database one stores the database, its adapters and its statements.
 */
public final class LibraryDao {
    public Object database;
    /**
     * In the database role, this is the EntityInsertionAdapter used by insertFavourite and
     * insertFavourites.
     */
    public Object inserter;
    /**
     * In the database role, this is the shared statement used by removeFavourite; its single
     * placeholder takes the id.
     */
    public Object deleter;
    public Object updater;
    // Hidden songs: an insertion adapter and a delete adapter of hidden_songs_table (database role).
    public Object hiddenSongInserter;
    public Object hiddenSongDeleter;

    /**
     * Reads all four fields as Integers, so it fits only an instance built by the four-argument
     * constructor with Integer values.
     */
    public final QueueManager buildSummary() {
        return new QueueManager((Integer) database, (Integer) inserter, (Integer) deleter, (Integer) updater);
    }

    public final void removeFavourite(long id) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // acquire hands out the statement that the SharedSQLiteStatement keeps for reuse. It goes
        // back through release in finally, after the transaction ends, even when the delete
        // throws.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.deleter).acquire();
        statement.bindLong(1, id);

        ((RoomDatabase) this.database).beginTransaction();

        try {
            // The affected row count is dropped, so deleting an id that has no row is not an
            // error.
            statement.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((SharedSQLiteStatement) this.deleter).release(statement);
        }

    }

    /**
     * Inserts the whole list in one transaction, so either every item is written or, on an
     * exception, none is.
     */
    public final void insertFavourites(ArrayList arrayList) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();

        try {
            ((EntityInsertionAdapter) this.inserter).insert(arrayList);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }

    }

    public final int countFavourite(long songId) {
        // Counts the rows for one songId; the count is 0 when the song has no row.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("Select count(songId) from table_favourite where songId = ?", 1);
        roomQuery.bindLong(1, songId);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        final Cursor cursor = f_2.F((RoomDatabase) this.database, roomQuery, false);

        // Stays 0 if the cursor has no row, although a count query returns one row.
        int result = 0;

        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }

            return result;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    /**
     * Rows come back ordered by songId, and each NULL column becomes a null field rather than a
     * number.
     */
    public final ArrayList getAllFavourites() {
        ArrayList data;

        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_favourite order by table_favourite.songId", 0);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();

        Cursor cursor = f_2.F((RoomDatabase) this.database, roomQuery, false);

        try {
            int idIndex = e_2.v(cursor, "id");
            int songIdIndex = e_2.v(cursor, "songId");
            int createdAtIndex = e_2.v(cursor, "created_at");
            data = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                // id, songId and createdAt are then overwritten from the row, and a NULL column
                // gives null.
                FavouriteModel favouriteModel = new FavouriteModel(null, -1L, 0L);
                Long createdAt = null;

                final Long id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getLong(idIndex);
                }

                favouriteModel.id = id;
                Long songId;

                if (cursor.isNull(songIdIndex)) {
                    songId = null;
                } else {
                    songId = cursor.getLong(songIdIndex);
                }

                favouriteModel.songId = songId;

                if (!cursor.isNull(createdAtIndex)) {
                    createdAt = cursor.getLong(createdAtIndex);
                }

                favouriteModel.createdAt = createdAt;
                data.add(favouriteModel);

            }
        } finally {
            cursor.close();
            roomQuery.release();
        }

        return data;
    }

    /**
     * The query is not run here. The QueryCallable runs it each time the LiveData refreshes, which
     * happens after table_song or table_favourite changes; false means that work does not run
     * inside a transaction.
     */
    public final LiveData observeFavouriteSongs() {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_song INNER JOIN table_favourite ON table_song.songId = table_favourite.songId order by table_favourite.songId", 0);

        return ((RoomDatabase) this.database).getInvalidationTracker().createLiveData(new String[]{"table_song", "table_favourite"}, false, new QueryCallable(5, this, roomQuery));
    }


    /**
     * Stores the four values exactly as given and leaves both hidden-song fields null, so the
     * hidden-song methods need the other constructor.
     */
    public LibraryDao(final Object database, final Object inserter, final Object deleter, final Object updater) {
        this.database = database;
        this.inserter = inserter;
        this.deleter = deleter;
        this.updater = updater;
    }

    /**
     * Database role: builds the favourite and hidden-song adapters and statements once, and every
     * later call reuses them.
     */
    public LibraryDao(final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.inserter = new AdapterFactory(this, roomDatabase, 11);
        this.deleter = new FavouriteDeleteQuery(roomDatabase, 0);
        this.updater = new FavouriteDeleteQuery(roomDatabase, 1);
        this.hiddenSongInserter = new HiddenSongInsertAdapter(roomDatabase);
        this.hiddenSongDeleter = new EntityDeleteAdapter(this, roomDatabase, 2);
    }

    /**
     * Single-item form of insertFavourites, also run in its own transaction.
     */
    public final void insertFavourite(final FavouriteModel favouriteModel) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.inserter).insert(favouriteModel);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Copies the songs into hidden_songs_table in one transaction; a song already hidden is
     * replaced.
     */
    public final void insertHiddenSongs(final List hiddenSongs) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.hiddenSongInserter).insert(hiddenSongs);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Every row of hidden_songs_table as a HiddenSongsModel; an empty table gives an empty list.
     */
    public final ArrayList getHiddenSongs() {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM hidden_songs_table", 0);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        Cursor cursor = f_2.F((RoomDatabase) this.database, roomQuery, false);
        try {
            // Capacity matches the row count, since each row adds one HiddenSongsModel.
            ArrayList data = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The columns are those of table_song, so the row is read as a song and copied.
                AudioModel it = QueryCallable.readSong(cursor);
                // The arguments follow the HiddenSongsModel constructor's order, so adding a field
                // to either model means updating this line.
                data.add(new HiddenSongsModel(it.getId(), it.getTitle(), it.getPath(), it.getDuration(), it.getDurationWithLong(), it.getSize(), it.getPos(), it.getArtistId(), it.getArtist(), it.getAlbumId(), it.getAlbum(), it.getDisplayName(), it.getCreatedDateWithLong(), it.getThumbnail(), it.getCreatedDate(), it.getFolderName(), it.getFolderPath(), it.getYear(), it.isFavourite(), it.getCount(), it.getUri(), it.getGenreName()));
            }
            return data;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    /**
     * Deletes the songs' rows from hidden_songs_table (matched by songId) in one transaction.
     */
    public final void deleteHiddenSongs(final List hiddenSongs) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        // handleMultiple deletes each element through the same statement, and an element with no
        // matching row changes nothing.
        try {
            ((EntityDeletionOrUpdateAdapter) this.hiddenSongDeleter).handleMultiple(hiddenSongs);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }
}
