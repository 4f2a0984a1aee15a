/*
 * Shared delete statements for the queue table: kind 0 clears every row, and any other kind
 * removes the rows of one song, whose songId is bound at argument 1.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class QueueDeleteQuery extends SharedSQLiteStatement {
    public final int kind;

    public QueueDeleteQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM table_queue";
            default:
                return "DELETE FROM TABLE_QUEUE WHERE songId = ?";
        }
    }
}
