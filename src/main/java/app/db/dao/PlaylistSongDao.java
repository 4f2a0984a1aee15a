/*
 * Runs the Room queries and writes for playlists and their song links. Reads go through cursors or
 * DaoQueryCallable, and writes go through the insertion adapters and shared statements built in
 * the first constructor. Each method that touches the database casts the database field, so it
 * needs an instance made with a RoomDatabase. Most blocking methods first assert that they are not
 * inside a suspending transaction, while the two suspending ones hand their work to
 * CoroutinesRoom.execute. fetchPlaylistSongs fills lists supplied by the caller in place, keyed by
 * playlist id, and splits large maps into chunks.
 */
package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;

import query.QueryCallable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.collection.LongSparseArray;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist;
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistSongRef;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO of the playlists' songs (table_song_pl_cross_ref with table_playlist). Kind 0, built from
 * the database, holds its statements; kind 1 holds nothing.
 */
public final class PlaylistSongDao {
    public final int kind;
    public Object database;
    public Object insertAdapter;
    public Object deleteAdapter;
    public Object map;
    public Object helper;
    public Object customData;
    public Object vendorKey;
    public Object source;

    public PlaylistSongDao(RoomDatabase db) {
        this.kind = 0;
        this.database = db;
        // insertSong casts this to EntityInsertionAdapter and inserts Playlist rows through it.
        this.insertAdapter = new PlaylistInsertStatement(db, 0);
        // Every playlist-song insert method, blocking or suspending, goes through this adapter.
        this.deleteAdapter = new PlaylistInsertStatement(db, 1);
        this.map = new PlaylistInsertStatement(db, 2);
        this.helper = new PlaylistUpdateStatement(db, 0);
        this.customData = new PlaylistUpdateStatement(db, 1);
        this.vendorKey = new PlaylistUpdateStatement(db, 2);
        this.source = new PlaylistUpdateStatement(db, 3);
    }

    /**
     * Leaves every field but kind null.
     */
    public PlaylistSongDao() {
        this.kind = 1;
    }

    /**
     * Appends to each list in the map the songs linked to that key's playlist. Keys are playlist
     * ids and values are ArrayLists owned by the caller. An empty map returns at once without a
     * query.
     */
    public void fetchPlaylistSongs(LongSparseArray playlistSongs) {
        if (playlistSongs.isEmpty()) {
            return;
        }
        // Large maps are handled in chunks of 999 playlist ids
        if (playlistSongs.size() > 999) {
            // The limit matches SQLite's default cap of 999 bound parameters. Example: 2500 ids
            // give chunks of 999, 999 and 502, and each recursive call sees at most 999 keys, so
            // it falls through to the query below.
            LongSparseArray chunk = new LongSparseArray(999);
            int total = playlistSongs.size();
            int index = 0;
            outer: while (true) {
                int count = 0;
                while (index < total) {
                    // The chunk holds the same list objects as the caller's map, so songs added in
                    // the recursive call land in the caller's lists.
                    chunk.put(playlistSongs.keyAt(index), (ArrayList) playlistSongs.valueAt(index));
                    index++;
                    if (++count == 999) {
                        fetchPlaylistSongs(chunk);
                        chunk = new LongSparseArray(999);
                        // Restarts with a fresh chunk and a zero count, while index carries on
                        // from where it stopped.
                        continue outer;
                    }
                }
                // Sends the last partial chunk. count is 0 here only when the total is an exact
                // multiple of 999, such as 1998.
                if (count > 0) {
                    fetchPlaylistSongs(chunk);
                }
                return;
            }
        }
        StringBuilder builder = new StringBuilder("SELECT `table_song`.`songId` AS `songId`,`table_song`.`title` AS `title`,`table_song`.`path` AS `path`,`table_song`.`duration` AS `duration`,`table_song`.`durationWithLong` AS `durationWithLong`,`table_song`.`size` AS `size`,`table_song`.`pos` AS `pos`,`table_song`.`artistId` AS `artistId`,`table_song`.`artist` AS `artist`,`table_song`.`albumId` AS `albumId`,`table_song`.`album` AS `album`,`table_song`.`displayName` AS `displayName`,`table_song`.`createdDateWithLong` AS `createdDateWithLong`,`table_song`.`thumbnail` AS `thumbnail`,`table_song`.`createdDate` AS `createdDate`,`table_song`.`folderName` AS `folderName`,`table_song`.`folderPath` AS `folderPath`,`table_song`.`year` AS `year`,`table_song`.`isFavourite` AS `isFavourite`,`table_song`.`count` AS `count`,`table_song`.`uri` AS `uri`,`table_song`.`genreName` AS `genreName`,_junction.`playlist_id` FROM `table_song_pl_cross_ref` AS _junction INNER JOIN `table_song` ON (_junction.`songId` = `table_song`.`songId`) WHERE _junction.`playlist_id` IN (");
        int size = playlistSongs.size();
        e_2.d(builder, size);
        // The query takes one bound argument per key, size in all, matching the bindLong calls
        // below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        int argIndex = 1;
        for (int i = 0; i < playlistSongs.size(); i++) {
            // Binding is 1-based, so key i goes to argument i+1.
            query.bindLong(argIndex, playlistSongs.keyAt(i));
            argIndex++;
        }
        Cursor cursor = f_2.F((RoomDatabase) this.database, query, false);
        try {
            while (cursor.moveToNext()) {
                // Column 22 is _junction.playlist_id, the 23rd selected column; rows whose link is
                // null are skipped.
                if (!cursor.isNull(22)) {
                    long playlistId = cursor.getLong(22);
                    String genreName = null;
                    // A row whose playlist id is not in the map gets null here and adds nothing.
                    ArrayList songs = (ArrayList) playlistSongs.get(playlistId, null);
                    if (songs != null) {
                        AudioModel model = new AudioModel();
                        model.setId(cursor.getLong(0));
                        model.setTitle(cursor.isNull(1) ? null : cursor.getString(1));
                        model.setPath(cursor.isNull(2) ? null : cursor.getString(2));
                        model.setDuration(cursor.isNull(3) ? null : cursor.getString(3));
                        model.setDurationWithLong(cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4)));
                        model.setSize(cursor.isNull(5) ? null : cursor.getString(5));
                        model.setPos(cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)));
                        model.setArtistId(cursor.isNull(7) ? null : Long.valueOf(cursor.getLong(7)));
                        model.setArtist(cursor.isNull(8) ? null : cursor.getString(8));
                        model.setAlbumId(cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9)));
                        model.setAlbum(cursor.isNull(10) ? null : cursor.getString(10));
                        model.setDisplayName(cursor.isNull(11) ? null : cursor.getString(11));
                        // Unlike the columns around it, createdDateWithLong is read without a null
                        // check.
                        model.setCreatedDateWithLong(cursor.getLong(12));
                        model.setThumbnail(cursor.isNull(13) ? null : cursor.getString(13));
                        model.setCreatedDate(cursor.isNull(14) ? null : cursor.getString(14));
                        model.setFolderName(cursor.isNull(15) ? null : cursor.getString(15));
                        model.setFolderPath(cursor.isNull(16) ? null : cursor.getString(16));
                        model.setYear(cursor.isNull(17) ? null : Integer.valueOf(cursor.getInt(17)));
                        Integer favourite;
                        if (cursor.isNull(18)) {
                            favourite = null;
                        } else {
                            favourite = cursor.getInt(18);
                        }
                        // A stored 0 gives false, any other integer gives true, and NULL stays
                        // null.
                        model.setFavourite(favourite == null ? null : Boolean.valueOf(favourite.intValue() != 0));
                        model.setCount(cursor.isNull(19) ? null : Long.valueOf(cursor.getLong(19)));
                        model.setUri(cursor.isNull(20) ? null : cursor.getString(20));
                        if (!cursor.isNull(21)) {
                            genreName = cursor.getString(21);
                        }
                        model.setGenreName(genreName);
                        songs.add(model);
                    }
                }
            }
        } finally {
            // Closing in finally frees the cursor even if building a model throws.
            cursor.close();
        }
    }

    /**
     * Both branches return vendorKey cast to String, so kind does not change the result.
     */
    public String getVendorKey() {
        switch (this.kind) {
            case 3:
                return (String) this.vendorKey;
            default:
                return (String) this.vendorKey;
        }
    }

    /**
     * Both branches return customData cast to String whatever kind holds.
     */
    public String getCustomData() {
        switch (this.kind) {
            case 3:
                return (String) this.customData;
            default:
                return (String) this.customData;
        }
    }

    /**
     * Returns a read-only view of map: writes through it throw UnsupportedOperationException,
     * while later changes to the underlying map still show through.
     */
    public Map getScriptResourceMap() {
        switch (this.kind) {
            case 3:
                return Collections.unmodifiableMap((Map) this.map);
            default:
                return Collections.unmodifiableMap((Map) this.map);
        }
    }

    /**
     * Returns a read-only list view over the object held in deleteAdapter; both branches are the
     * same.
     */
    public List getScriptResources() {
        switch (this.kind) {
            case 3:
                return Collections.unmodifiableList((List) this.deleteAdapter);
            default:
                return Collections.unmodifiableList((List) this.deleteAdapter);
        }
    }

    /**
     * Returns the row id the adapter reports for the new playlist. Without
     * setTransactionSuccessful, endTransaction rolls back, so an exception leaves no row.
     */
    public long insertSong(Playlist playlist) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        long rowId;
        try {
            // insertAndReturnId binds, runs executeInsert and gives the statement back to the adapter.
            rowId = ((EntityInsertionAdapter) this.insertAdapter).insertAndReturnId(playlist);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
        return rowId;
    }

    /**
     * The LiveData reruns the query through QueryCallable whenever table_song or
     * table_song_pl_cross_ref changes. The query is bound once here and kept by the callable.
     */
    public LiveData findById(long playlistId) {
        // SELECT * over the join returns the columns of both tables, ordered by the link's
        // created_at.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM  table_song  JOIN table_song_pl_cross_ref ON table_song.songId = table_song_pl_cross_ref.songId  where playlist_id = ? order by created_at", 1);
        query.bindLong(1, playlistId);
        return ((RoomDatabase) this.database).getInvalidationTracker().createLiveData(new String[]{"table_song", "table_song_pl_cross_ref"}, false, new QueryCallable(1, this, query));
    }

    /**
     * Returns the songId of the earliest-linked song, or 0 when the playlist has no links, so 0
     * also stands for an empty playlist.
     */
    public long getFirstSongId(long playlistId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select songId from table_song_pl_cross_ref where playlist_id=? order by created_at limit 1", 1);
        query.bindLong(1, playlistId);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        Cursor cursor = f_2.F((RoomDatabase) this.database, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            // Releasing returns the query to Room's shared pool, so it must not be used
            // afterwards.
            query.release();
        }
    }

    /**
     * A null name is bound as NULL. Since playListName = NULL is never true in SQL, that case
     * returns null. With duplicate names, only the first row the cursor yields is returned.
     */
    public Long findPlaylistIdByName(String name) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select playlist_id from table_playlist where playListName=?", 1);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        Cursor cursor = f_2.F((RoomDatabase) this.database, query, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Long.valueOf(cursor.getLong(0));
            }
            return null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public ArrayList getAllCrossRefs() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from table_song_pl_cross_ref order by created_at", 0);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        Cursor cursor = f_2.F((RoomDatabase) this.database, query, false);
        try {
            int playlistIdIndex = e_2.v(cursor, "playlist_id");
            int songIdIndex = e_2.v(cursor, "songId");
            int createdAtIndex = e_2.v(cursor, "created_at");
            // Presized from the row count. The list keeps the created_at order, oldest first.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                PlaylistSongRef playlistSongRef = new PlaylistSongRef(cursor.getLong(playlistIdIndex), cursor.getLong(songIdIndex), cursor.getLong(createdAtIndex));
                arrayList.add(playlistSongRef);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs in a transaction, so a failing insert leaves nothing from this call.
     */
    public void insertPlaylistSong(PlaylistSongRef ref) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.deleteAdapter).insert(ref);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction; if any row throws, every row of this call is
     * rolled back.
     */
    public void insertPlaylistSongs(ArrayList list) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.deleteAdapter).insert(list);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Same adapter and transaction as insertPlaylistSongs, but it accepts any List.
     */
    public void replacePlaylistSongs(List list) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.deleteAdapter).insert(list);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Its body matches insertPlaylistSongs: same adapter, same single transaction.
     */
    public void addPlaylistSongs(ArrayList list) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.deleteAdapter).insert(list);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Every playlist with its songs, in table order, so the first playlist made ("Recently Added")
     * comes first. The callable owns the query and releases it in finalize.
     */
    public ArrayList getPlaylistsList() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM table_playlist", 0);
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        // The playlist rows and their songs are read in one transaction, so they agree.
        db.beginTransaction();
        try {
            // queryResult runs inside the open transaction. If it throws, setTransactionSuccessful
            // is skipped and endTransaction rolls back.
            ArrayList playlists = new DaoQueryCallable(this, query, 0).queryResult();
            db.setTransactionSuccessful();
            return playlists;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The songs of one playlist in the order they were added (the same rows findById observes).
     */
    public ArrayList getPlaylistSongs(long playlistId) {
        // table_song.* keeps only the song columns, unlike the SELECT * in findById.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT table_song.* FROM table_song JOIN table_song_pl_cross_ref ON table_song.songId = table_song_pl_cross_ref.songId WHERE playlist_id = ? order by created_at", 1);
        query.bindLong(1, playlistId);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // No transaction here, since a single query reads everything.
        return new DaoQueryCallable(this, query, 1).queryResult();
    }

    /**
     * Suspending: deletes every song row of one playlist (source, PlaylistUpdateStatement kind 3),
     * on Room's executor.
     */
    public Object getRemoveSongsSuspended(final long playlistId, Continuation<? super Unit> continuation) {
        final RoomDatabase db = (RoomDatabase) this.database;
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired inside call, on the executor thread, and is
                // released in finally even when the delete throws.
                SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement) source;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                // playlist_id is the only argument, and it is bound before the transaction starts.
                statement.bindLong(1, playlistId);
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    deleteStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Suspending: inserts the playlist-song rows in one transaction; a row already stored for the
     * same playlist and song is kept (deleteAdapter, kind 1).
     */
    public Object insertPlaylistSongList(final List list, Continuation<? super Unit> continuation) {
        final RoomDatabase db = (RoomDatabase) this.database;
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                db.beginTransaction();
                try {
                    ((EntityInsertionAdapter) deleteAdapter).insert(list);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Removes one song from one playlist (vendorKey, PlaylistUpdateStatement kind 2: playlist_id
     * at 1, songId at 2).
     */
    public void deleteSongFromPlaylist(long playlistId, long songId) {
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement) this.vendorKey;
        // acquire hands out the shared compiled statement, and the release in finally returns it
        // for reuse, also on failure.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, playlistId);
        statement.bindLong(2, songId);
        db.beginTransaction();
        try {
            // The count of removed rows is discarded, so removing a song that is not in the
            // playlist raises no error.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteStatement.release(statement);
        }
    }
}
