/*
 * Writes FolderInfo rows into table_folder through Room's insertion adapter. createQuery supplies
 * the statement, and bind fills its three placeholders from one FolderInfo. The kind chosen at
 * construction changes only how a clash with an existing row is handled; every kind binds the same
 * way.
 */
package app.db.dao;

import model.folder.FolderInfo;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FolderInsertAdapter extends EntityInsertionAdapter {
    /**
     * Zero makes inserts skip a row that clashes with an existing one (OR IGNORE); any other value
     * overwrites it (OR REPLACE).
     */
    public final int kind;

    public FolderInsertAdapter(final RoomDatabase roomDatabase, final int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        if (this.kind != 0) {
            return "INSERT OR REPLACE INTO `table_folder` (`folderPath`,`folderName`,`isHidden`) VALUES (?,?,?)";
        }
        return "INSERT OR IGNORE INTO `table_folder` (`folderPath`,`folderName`,`isHidden`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement frameworkSQLiteStatement, Object object) {
        // The adapter hands over a plain Object, so passing anything but a FolderInfo throws
        // ClassCastException here.
        FolderInfo folder = (FolderInfo) object;
        switch (this.kind) {
            default:
                bindFolder(frameworkSQLiteStatement, folder);
                return;
            case 0:
                bindFolder(frameworkSQLiteStatement, folder);
                return;
        }
    }

    /**
     * Placeholder order follows the column list in createQuery: 1 is folderPath, 2 is folderName
     * and 3 is isHidden. Null strings are bound explicitly as SQL NULL, and isHidden is widened to
     * long, so a value of 1 binds as 1L.
     */
    public final void bindFolder(SupportSQLiteStatement frameworkSQLiteStatement, FolderInfo folder) {
        switch (this.kind) {
            default:
                if (folder.folderPath == null) {
                    frameworkSQLiteStatement.bindNull(1);
                } else {
                    frameworkSQLiteStatement.bindString(1, folder.folderPath);
                }
                if (folder.folderName == null) {
                    frameworkSQLiteStatement.bindNull(2);
                } else {
                    frameworkSQLiteStatement.bindString(2, folder.folderName);
                }
                frameworkSQLiteStatement.bindLong(3, (long) folder.isHidden);
                return;

            case 0:
                if (folder.folderPath == null) {
                    frameworkSQLiteStatement.bindNull(1);
                } else {
                    frameworkSQLiteStatement.bindString(1, folder.folderPath);
                }
                if (folder.folderName == null) {
                    frameworkSQLiteStatement.bindNull(2);
                } else {
                    frameworkSQLiteStatement.bindString(2, folder.folderName);
                }
                frameworkSQLiteStatement.bindLong(3, (long) folder.isHidden);
                return;
        }
    }
}
