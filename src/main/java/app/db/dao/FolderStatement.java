/*
 * Supplies the SQL text for shared table_folder write statements, chosen by kind: 0 deletes one
 * folder by path, 1 deletes every row, and any other kind sets isHidden for one path.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FolderStatement extends SharedSQLiteStatement {
    public final int kind;

    public FolderStatement(final RoomDatabase roomDatabase, final int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            default:
                // Binds isHidden at 1 and folderPath at 2.
                return "UPDATE table_folder SET isHidden = ? WHERE folderPath = ?";
            case 1:
                return "DELETE FROM TABLE_FOLDER";
            case 0:
                return "Delete  FROM  table_folder where folderPath = ?";
        }
    }
}
