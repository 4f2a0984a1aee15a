/*
 * Gives Room the INSERT statement and argument binding for the current-song tables. The mode fixed
 * in the constructor selects both the SQL in createQuery and the entity class that bind casts to,
 * so the two always match.
 */
package app.db.dao;

import app.playback.CurrentPlayedItem;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Mode 0 writes CurrentPlayedItem rows to table_current_song, and any other mode writes
 * CurrentPlayedItem (model) rows to table_current_song_x. Both replace a conflicting row.
 */
public final class CurrentSongInsertAdapter extends EntityInsertionAdapter {
    public final int mode;

    public CurrentSongInsertAdapter(RoomDatabase db, int kind) {
        super(db);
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

    /**
     * Binds the two fields to placeholders 1 and 2 in the column order of createQuery, and a null
     * field becomes SQL NULL. A value of the other mode's class throws ClassCastException at the
     * cast.
     */
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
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
                    // pos is an Integer, widened to long for bindLong.
                    stmt.bindLong(2, item.pos.intValue());
                }
                break;
            }
            default: {
                app.playback.model.CurrentPlayedItem item2 = (app.playback.model.CurrentPlayedItem) value;
                if (item2.songId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, item2.songId.longValue());
                }
                if (item2.id == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, item2.id.longValue());
                }
                break;
            }
        }
    }
}
