/*
 * Supplies one play-history SQL statement, chosen by kind: bump the play count, set created_at,
 * set createdAtDate, or clear the table.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class RecentPlayedStatement extends SharedSQLiteStatement {
    // selects which SQL statement this instance produces
    public final int kind;

    public RecentPlayedStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // The increment happens inside SQLite, so no read is needed first; a songId with
                // no row changes nothing.
                return "UPDATE table_recent_played SET count = count + 1 WHERE songId = ?";
            case 1:
                return "UPDATE table_recent_played SET created_at = ? WHERE songId = ?";
            case 2:
                return "UPDATE table_recent_played SET createdAtDate=? WHERE songId = ?";
            // Kinds other than 0, 1 and 2 all produce this delete of every row.
            default:
                return "DELETE FROM TABLE_RECENT_PLAYED";
        }
    }
}
