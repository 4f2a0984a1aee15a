/*
 * Gives Room the SQL for a SharedSQLiteStatement, which compiles it once and hands the same
 * statement out through acquire and release. Callers using type 0 must bind the song id to
 * parameter 1 before executing.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FavouriteDeleteQuery extends SharedSQLiteStatement {
    // 0 deletes one favourite by song id, any other value deletes all favourites
    public final int type;

    public FavouriteDeleteQuery(RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "DELETE FROM TABLE_FAVOURITE WHERE songId = ?";
            default:
                return "DELETE FROM TABLE_FAVOURITE";
        }
    }
}
