/*
 * Room shared statements whose SQL depends on kind: 0 deletes a playlist by id, 1 renames it, 2
 * removes one song link, and any other kind removes all of a playlist's song links.
 */
package app.db.dao;

public final class PlaylistUpdateStatement extends androidx.room.SharedSQLiteStatement {
    public final int kind;


    public PlaylistUpdateStatement(androidx.room.RoomDatabase database, int tableDefId) {
        super(database);
        kind = tableDefId;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:return "Delete from TABLE_PLAYLIST  WHERE playlist_id = ?";
            case 1:return "UPDATE TABLE_PLAYLIST SET playListName = ? WHERE playlist_id = ?";
            case 2:return "DELETE FROM TABLE_SONG_PL_CROSS_REF WHERE playlist_id = ? And songId = ?";
        }
        return "DELETE FROM TABLE_SONG_PL_CROSS_REF WHERE playlist_id = ?";
    }

}
