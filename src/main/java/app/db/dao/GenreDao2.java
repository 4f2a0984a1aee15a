package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * DAO of table_playlist: inserts playlists (existing ids are kept), deletes one by id, and holds
 * the rename statement (playListName, then playlist_id) that callers run themselves.
 */
public final class GenreDao2 {
    public final RoomDatabase database;
    public final SongInsertAdapter insertPlaylistAdapter;
    public final PlaylistUpdateStatement deletePlaylistStatement;
    public final PlaylistUpdateStatement renamePlaylistStatement;

    public GenreDao2(RoomDatabase database, int type) {
        this.database = database;
        this.insertPlaylistAdapter = new SongInsertAdapter(database, 2);
        this.deletePlaylistStatement = new PlaylistUpdateStatement(database, 0);
        this.renamePlaylistStatement = new PlaylistUpdateStatement(database, 1);
    }

    public final void insertPlaylists(ArrayList playlists) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) insertPlaylistAdapter).insert(playlists);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Deleting the playlist row cascades to its table_song_pl_cross_ref rows. */
    public final void deletePlaylist(long playlistId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deletePlaylistStatement.acquire();
        statement.bindLong(1, playlistId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deletePlaylistStatement.release(statement);
        }
    }
}
