/*
 * Room insertion adapter whose SQL and binding are chosen by kind. Kind 0 inserts playlist rows
 * and ignores conflicts, kind 1 inserts playlist–song link rows and ignores conflicts, and any
 * other kind inserts link rows and replaces conflicting ones.
 */
package app.db.dao;

import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist;
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistSongRef;

public final class PlaylistInsertStatement extends androidx.room.EntityInsertionAdapter {
    public final int kind;


    public PlaylistInsertStatement(androidx.room.RoomDatabase database, int tableDefId) {
        super(database);
        kind = tableDefId;
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, a row that would break a constraint is skipped. With OR REPLACE, the
        // conflicting row is deleted and the new one is inserted.
        switch (kind) {
            case 0:return "INSERT OR IGNORE INTO `table_playlist` (`playlist_id`,`playListName`) VALUES (?,?)";
            case 1:return "INSERT OR IGNORE INTO `table_song_pl_cross_ref` (`playlist_id`,`songId`,`created_at`) VALUES (?,?,?)";
            default:return "INSERT OR REPLACE INTO `table_song_pl_cross_ref` (`playlist_id`,`songId`,`created_at`) VALUES (?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 0:
                Playlist playlist = (Playlist)value;
                // Nullable playlist fields are bound as SQL NULL rather than skipped, so both
                // placeholders are always filled.
                if (playlist.playlistId==null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1,playlist.playlistId);
                }
                if (playlist.name==null) {
                    statement.bindNull(2);
                    return;
                }
                statement.bindString(2, playlist.name);
                return;
            case 1: bindCrossRef(statement, (PlaylistSongRef)value);return;
            default: bindCrossRef(statement, (PlaylistSongRef)value);return;
        }
    }

    /**
     * Both branches bind the same three values; their order must match the column order in
     * createQuery's link-table INSERT.
     */
    public final void bindCrossRef(androidx.sqlite.db.SupportSQLiteStatement statement, PlaylistSongRef crossRef) {
        switch (kind) {
            case 1:
                statement.bindLong(1, crossRef.playlistId);
                statement.bindLong(2, crossRef.songId);
                statement.bindLong(3, crossRef.createdAt);
                return;
            default:
                statement.bindLong(1, crossRef.playlistId);
                statement.bindLong(2, crossRef.songId);
                statement.bindLong(3, crossRef.createdAt);
                return;
        }
    }
}
