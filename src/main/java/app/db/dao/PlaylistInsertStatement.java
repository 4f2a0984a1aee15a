package app.db.dao;

import id.Playlist;
import id.PlaylistSongRef;

/**
 * kind picks SQL and binding: 0 inserts a playlist, 1 inserts a playlist-song row and leaves an
 * existing conflicting row unchanged, any other value replaces the conflicting row, overwriting
 * its created_at.
 */
public final class PlaylistInsertStatement extends a2.d_2 {
    public final int kind;


    public PlaylistInsertStatement(a2.w database, int tableDefId) {
        // Assigned before super(...), so any m() or s() call made during construction already sees
        // it.
        kind = tableDefId;
        super(database, 1);
    }

    @Override
    public final String m() {
        switch (kind) {
            case 0:return "INSERT OR IGNORE INTO `table_playlist` (`playlist_id`,`playListName`) VALUES (?,?)";
            case 1:return "INSERT OR IGNORE INTO `table_song_pl_cross_ref` (`playlist_id`,`songId`,`created_at`) VALUES (?,?,?)";
            default:return "INSERT OR REPLACE INTO `table_song_pl_cross_ref` (`playlist_id`,`songId`,`created_at`) VALUES (?,?,?)";
        }
    }

    @Override
    public final void s(e2.i_2 statement, Object value) {
        switch (kind) {
            case 0:
                Playlist playlist = (Playlist)value;
                if (playlist.playlistId==null) {
                    statement.n(1);
                }
                else {
                    statement.l(1,playlist.playlistId);
                }
                if (playlist.playlistName==null) {
                    statement.n(2);
                    return;
                }
                statement.i(2, playlist.playlistName);
                return;
            case 1: bindCrossRef(statement, (PlaylistSongRef)value);return;
            default: bindCrossRef(statement, (PlaylistSongRef)value);return;
        }
    }

    public final void bindCrossRef(e2.i_2 statement, PlaylistSongRef crossRef) {
        switch (kind) {
            case 1:
                // Parameter order 1, 2, 3 follows the column list playlist_id, songId, created_at
                // in m().
                statement.l(1, crossRef.playlistId);
                statement.l(2, crossRef.songId);
                statement.l(3, crossRef.createdAt);
                return;
            default:
                statement.l(1, crossRef.playlistId);
                statement.l(2, crossRef.songId);
                statement.l(3, crossRef.createdAt);
                return;
        }
    }
}
