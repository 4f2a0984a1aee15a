package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * DAO of table_playlist: deletes one by id and holds the rename statement (playListName, then
 * playlist_id) that callers run themselves; its insertPlaylists is the unhide step's last write.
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

    /**
     * The unhide step's last write (DeleteSelectedSongsCoroutine, its only caller, passes the
     * unhidden songs' HiddenSongsModel rows): they leave hidden_songs_table, as the folder unhide
     * does with LibraryDao.deleteHiddenSongs.
     */
    public final void insertPlaylists(ArrayList hiddenSongs) {
        ((musicplayer.mp3player.audioplayer.db.MusicRoomDataBase) database).libraryDao().deleteHiddenSongs(hiddenSongs);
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
