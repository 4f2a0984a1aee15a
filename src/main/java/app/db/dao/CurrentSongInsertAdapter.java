package app.db.dao;

import playback.CurrentPlayedItem;
import queue.CurrentSongRef;
import room.EntityInsertionAdapter;
import room.RoomDatabase;
import sqlite.SqliteStatement;

/**
 * Mode 0 writes CurrentPlayedItem rows to table_current_song, and any other mode writes
 * CurrentSongRef rows to table_current_song_x. Both replace a conflicting row.
 */
public final class CurrentSongInsertAdapter extends EntityInsertionAdapter {
    public final int mode;

    public CurrentSongInsertAdapter(RoomDatabase db, int kind) {
        super(db, 1);
        mode = kind;
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                return "INSERT OR REPLACE INTO `table_current_song` (`id`,`position`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `table_current_song_x` (`songID`,`id`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SqliteStatement stmt, Object value) {
        switch (mode) {
            case 0: {
                CurrentPlayedItem item = (CurrentPlayedItem) value;
                if (item.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, item.id.longValue());
                }
                if (item.pos == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, item.pos.intValue());
                }
                break;
            }
            default: {
                // Bound in column order: songId goes to songID, then itemId goes to the column
                // named id.
                CurrentSongRef item2 = (CurrentSongRef) value;
                if (item2.songId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, item2.songId.longValue());
                }
                if (item2.itemId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, item2.itemId.longValue());
                }
                break;
            }
        }
    }
}
