/*
 * Supplies one SQL statement for Room's SharedSQLiteStatement, chosen by kind: delete one album by
 * id, delete all albums, or rename an album.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class AlbumStatement extends SharedSQLiteStatement {
    // selects which SQL statement this instance produces
    public final int kind;

    public AlbumStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "Delete from table_album where albumId = ?";
            case 1:
                return "DELETE FROM TABLE_ALBUM";
            // Any kind other than 0 and 1 lands here; the album name binds to the first
            // placeholder and the albumId to the second.
            default:
                return "UPDATE table_album SET album = ? WHERE albumId = ?";
        }
    }
}
