/*
 * Gives Room the SQL for one of three artist-table statements, chosen by the type fixed at
 * construction.
 */
package app.db.dao;

public final class ArtistStatement extends androidx.room.SharedSQLiteStatement {

    public final int statementType;

    public ArtistStatement(androidx.room.RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.statementType = type;
    }

    @Override
    public final String createQuery() {
        // Type 0 deletes one artist by id, type 1 deletes all artists, and any other value renames
        // one artist (name at ?1, artistId at ?2).
        int type = this.statementType;
        if (type != 0) {
            if (type != 1) {
                return "UPDATE table_artist SET artist = ? WHERE artistId = ?";
            }
            return "DELETE FROM TABLE_ARTIST";
        }
        return "Delete  from table_artist where artistId = ?";
    }
}
