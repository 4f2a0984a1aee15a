/*
 * Writes and reads Room rows for video folders through blocking calls. The constructor builds one
 * insertion adapter and one shared delete statement, and the methods below reuse them. Each write
 * method wraps its work in its own transaction. loadFolderItems only reads, filling lists that the
 * caller supplies, keyed by folder path.
 */
package app.media.folders;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.videofolder.VideoFolderModel;
import query.QueryCallable;

/**
 * DAO of table_folder_videos: inserts video folders (an existing folder is kept) and fills the
 * video lists of the folders that FolderQuery reads.
 */
public final class DatabaseProvider {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteVideosStatement;

    public DatabaseProvider(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<VideoFolderModel>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `table_folder_videos` (`folderPath`,`folderName`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, VideoFolderModel folder) {
                // A null path is bound as an empty string rather than NULL, while a null name is
                // bound as NULL.
                statement.bindString(1, folder.folderPath == null ? "" : folder.folderPath);
                if (folder.folderName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, folder.folderName);
                }
            }
        };
        this.deleteVideosStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM table_videos WHERE folderPath = ?";
            }
        };
    }

    public final void insertFolder(VideoFolderModel folder) {
        // This is Room's check that a blocking call is not made inside a suspending transaction.
        // The insert then commits only if it returns without throwing.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(folder);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void insertFolders(List<VideoFolderModel> folders) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(folders);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Adds to each list in map (keyed by folderPath) the table_videos rows of that folder. */
    public final void loadFolderItems(ArrayMap<String, ArrayList> map) {
        // An empty map returns at once, so no query with an empty IN list is ever built.
        if (map.isEmpty()) {
            return;
        }
        // This keeps each IN list within 999 bound arguments, SQLite's default limit. For example,
        // 2,500 folders run as recursive calls of 999, 999 and 502 keys. Each chunk holds the
        // caller's own list objects, so every call fills the same lists.
        if (map.size() > 999) {
            ArrayMap<String, ArrayList> chunk = new ArrayMap<>(999);
            for (int i = 0; i < map.size(); i++) {
                chunk.put(map.keyAt(i), map.valueAt(i));
                if (chunk.size() == 999) {
                    loadFolderItems(chunk);
                    chunk = new ArrayMap<>(999);
                }
            }
            if (!chunk.isEmpty()) {
                loadFolderItems(chunk);
            }
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT * FROM `table_videos` WHERE `folderPath` IN (");
        StringUtil.appendPlaceholders(sql, map.size());
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), map.size());
        for (int i = 0; i < map.size(); i++) {
            query.bindString(i + 1, map.keyAt(i));
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int pathIndex = cursor.getColumnIndex("folderPath");
            while (cursor.moveToNext()) {
                // Rows with no folderPath column or a null path are skipped. A path that is not in
                // the map adds nothing either.
                if (pathIndex < 0 || cursor.isNull(pathIndex)) {
                    continue;
                }
                ArrayList videos = map.get(cursor.getString(pathIndex));
                if (videos != null) {
                    videos.add(QueryCallable.readVideo(cursor));
                }
            }
        } finally {
            // The cursor is closed and the pooled query released even if reading a row throws.
            cursor.close();
            query.release();
        }
    }

    /** Deletes every table_videos row of one folder. */
    public final void deleteVideos(String folderPath) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteVideosStatement.acquire();
        // A null path binds NULL, which no row equals under SQL comparison, so nothing is deleted.
        if (folderPath == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, folderPath);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The shared statement is handed back in finally, so later calls can acquire it again
            // even after a failed delete.
            deleteVideosStatement.release(statement);
        }
    }
}
