/*
 * Supplies Room with a shared statement that empties the current-song table. Both type values give
 * a DELETE with no WHERE clause. They differ only in how the table name is cased, which SQLite
 * ignores.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CurrentSongDeleteQuery extends SharedSQLiteStatement {
    // selects which of the two delete statements is built
    public final int type;

    public CurrentSongDeleteQuery(RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "DELETE FROM table_current_song";
            default:
                return "DELETE FROM TABLE_CURRENT_SONG";
        }
    }
}
