/*
 * Runs a Room query over folder rows and turns each row into a FolderEntry that pairs a
 * VideoFolderModel, built from the folderPath and folderName columns, with a list keyed by that
 * path. The cursor is read twice. The first pass gathers distinct non-null paths into an ArrayMap
 * of empty lists and hands it to DatabaseProvider.loadFolderItems. The cursor is then rewound and
 * entries are built that reuse those lists. The mode chosen at construction picks a list result or
 * a single-row result.
 */
package app.media.folders;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;

import app.videofolder.VideoFolderModel;

import app.media.entries.FolderEntry;

public final class FolderQuery implements Callable {
    /**
     * Zero selects the list result in call. Any other value selects the first-row result.
     */
    public final int mode;
    public final DatabaseProvider store;
    /**
     * Released only in finalize, so call can run this query again until the object is collected.
     */
    public final RoomSQLiteQuery query;

    public FolderQuery(DatabaseProvider databaseProvider, RoomSQLiteQuery roomSqlQuery, int i) {
        this.mode = i;
        this.store = databaseProvider;
        this.query = roomSqlQuery;
    }

    @Override
    public final void finalize() {
        switch (this.mode) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    // Mode 0 returns every folder entry, any other mode only the first one (or null).
    @Override
    public final Object call() {
        VideoFolderModel folder;
        int queryMode = this.mode;
        ArrayList singleItems = null;
        Object singleEntry = null;
        RoomSQLiteQuery roomSqlQuery = this.query;
        DatabaseProvider databaseProvider = this.store;
        switch (queryMode) {
            case 0:
                Cursor cursor = f_2.F((RoomDatabase) databaseProvider.database, roomSqlQuery, true);
                try {
                    int pathIndex = e_2.v(cursor, "folderPath");
                    int nameIndex = e_2.v(cursor, "folderName");
                    // Keyed by path, so duplicate paths share one list: rows "/a", "/a", "/b" give
                    // two keys.
                    ArrayMap itemsByPath = new ArrayMap();
                    // First pass: collect the folder paths whose items are loaded in one go.
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(pathIndex)) {
                            String path = cursor.getString(pathIndex);
                            ArrayList items = (ArrayList) itemsByPath.getOrDefault(path, null);
                            if (items == null) {
                                items = new ArrayList();
                                itemsByPath.put(path, items);
                            }
                        }
                    }
                    // Rewinds to before the first row so the next moveToNext lands on row one
                    // again; without it the second loop would see no rows.
                    cursor.moveToPosition(-1);
                    // Runs before any entry is built, because entries hold these same list objects
                    // rather than copies.
                    databaseProvider.loadFolderItems(itemsByPath);
                    ArrayList entries = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The folder is null only when both columns are null; a null path with
                        // name "x" still gives VideoFolderModel(null, "x").
                        if (!cursor.isNull(pathIndex) || !cursor.isNull(nameIndex)) {
                            folder = new VideoFolderModel(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        } else {
                            folder = null;
                        }
                        // A null path, or a path with no map entry, falls back to a fresh empty
                        // list, so no entry carries a null list.
                        ArrayList folderItems = !cursor.isNull(pathIndex) ? (ArrayList) itemsByPath.getOrDefault(cursor.getString(pathIndex), null) : null;
                        if (folderItems == null) {
                            folderItems = new ArrayList();
                        }
                        entries.add(new FolderEntry(folder, folderItems));
                    }
                    // The cursor is closed on the normal return and, in the catch, before any
                    // Throwable is rethrown.
                    cursor.close();
                    return entries;
                } catch (Throwable e) {
                    cursor.close();
                    throw e;
                }
            default:
                Cursor cursor2 = f_2.F((RoomDatabase) databaseProvider.database, roomSqlQuery, true);
                try {
                    int pathIndex2 = e_2.v(cursor2, "folderPath");
                    int nameIndex2 = e_2.v(cursor2, "folderName");
                    ArrayMap itemsByPath2 = new ArrayMap();
                    // Paths are collected from every row, not just the first, before the map is
                    // passed to loadFolderItems.
                    while (cursor2.moveToNext()) {
                        if (!cursor2.isNull(pathIndex2)) {
                            String path2 = cursor2.getString(pathIndex2);
                            ArrayList items2 = (ArrayList) itemsByPath2.getOrDefault(path2, null);
                            if (items2 == null) {
                                items2 = new ArrayList();
                                itemsByPath2.put(path2, items2);
                            }
                        }
                    }
                    cursor2.moveToPosition(-1);
                    databaseProvider.loadFolderItems(itemsByPath2);
                    // An empty cursor skips this block, so singleEntry stays null and null is
                    // returned.
                    if (cursor2.moveToFirst()) {
                        VideoFolderModel folder2 = (cursor2.isNull(pathIndex2) && cursor2.isNull(nameIndex2)) ? null : new VideoFolderModel(cursor2.isNull(pathIndex2) ? null : cursor2.getString(pathIndex2), cursor2.isNull(nameIndex2) ? null : cursor2.getString(nameIndex2));
                        if (!cursor2.isNull(pathIndex2)) {
                            // Looked up only for a non-null path. Otherwise singleItems keeps its
                            // initial null and becomes an empty list below.
                            singleItems = (ArrayList) itemsByPath2.getOrDefault(cursor2.getString(pathIndex2), null);
                        }
                        if (singleItems == null) {
                            singleItems = new ArrayList();
                        }
                        singleEntry = new FolderEntry(folder2, singleItems);
                    }
                    // The same close-then-rethrow pairing as mode 0 covers this branch.
                    cursor2.close();
                    return singleEntry;
                } catch (Throwable e2) {
                    cursor2.close();
                    throw e2;
                }
        }
    }
}
