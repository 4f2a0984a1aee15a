/*
 * Turns the rows of a held Room query (columns folderPath, folderName and isHidden) into folder
 * objects, each paired with a song list. Every branch makes two passes over one cursor. The first
 * pass gathers each distinct non-null folderPath into a map of empty lists and passes that map to
 * a FolderDao fill method. The second pass builds one result per row and attaches the list stored
 * for that row's path. Kind 0 gives a FolderItem list through fillHiddenSongs, kind 1 gives only
 * the first row as a FolderData, and other kinds give a FolderData list through fillAudioSongs.
 */
package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import model.folder.FolderData;
import model.folder.FolderInfo;
import model.folder.FolderItem;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class FolderQueryCallable implements Callable {
    /**
     * Kept bound for the life of this callable so that call() can run again with it; it is
     * released only in finalize.
     */
    public final RoomSQLiteQuery query;
    public final FolderDao owner;
    public final int kind;

    public FolderQueryCallable(final FolderDao owner, final RoomSQLiteQuery query, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    /**
     * Serves kind 0 and every kind other than 1, since call() routes those here. The cursor is
     * closed in finally on both success and exception, while the query itself is left for
     * finalize.
     */
    public final ArrayList builderList() {
        switch (this.kind) {
            case 0: {
                final Cursor cursor = f_2.F((RoomDatabase) this.owner.self, this.query, true);
                try {
                    final int pathIndex = e_2.v(cursor, "folderPath");
                    final int nameIndex = e_2.v(cursor, "folderName");
                    final int hiddenIndex = e_2.v(cursor, "isHidden");
                    // Keys are the distinct non-null folderPath values, each with its own empty
                    // ArrayList; rows with paths /a, /b and /a give two keys.
                    final ArrayMap songsByPath = new ArrayMap();
                    while (cursor.moveToNext()) {
                        // A row without a path gets no map entry; in the second pass it receives a
                        // fresh empty list of its own.
                        if (cursor.isNull(pathIndex)) {
                            continue;
                        }
                        final String path = cursor.getString(pathIndex);
                        // A path seen before keeps the list already stored, so each path maps to
                        // exactly one list.
                        if ((ArrayList) songsByPath.getOrDefault(path, null) != null) {
                            continue;
                        }
                        songsByPath.put(path, new ArrayList());
                    }
                    // Rewinds to before the first row so the second loop's moveToNext starts at
                    // row zero; without this the cursor would already be past the end and the
                    // result would be empty.
                    cursor.moveToPosition(-1);
                    // Called once, with every path already gathered and before any row object is
                    // built; the lists the map holds afterwards are the ones attached below.
                    owner.fillHiddenSongs(songsByPath);
                    // Sized to the row count because every row adds exactly one item, including
                    // rows whose path is null.
                    final ArrayList folders = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        FolderInfo folderInfo;
                        // A row whose three columns are all NULL yields a null FolderInfo, but it
                        // still adds an item, with an empty list.
                        if (cursor.isNull(pathIndex) && cursor.isNull(nameIndex) && cursor.isNull(hiddenIndex)) {
                            folderInfo = null;
                        } else {
                            String folderPath;
                            if (cursor.isNull(pathIndex)) {
                                folderPath = null;
                            } else {
                                folderPath = cursor.getString(pathIndex);
                            }
                            String folderName;
                            if (cursor.isNull(nameIndex)) {
                                folderName = null;
                            } else {
                                folderName = cursor.getString(nameIndex);
                            }
                            final int isHidden = cursor.getInt(hiddenIndex);
                            folderInfo = new FolderInfo(folderPath, folderName, isHidden);
                        }
                        // Rows that share a path get the same list instance from the map, so two
                        // items for /a refer to one list.
                        final ArrayList songs = (cursor.isNull(pathIndex)) ? null : ((ArrayList) songsByPath.getOrDefault(cursor.getString(pathIndex), null));
                        ArrayList list;
                        if (songs != null) {
                            list = songs;
                        } else {
                            list = new ArrayList();
                        }
                        folders.add(new FolderItem(folderInfo, list));
                    }
                    return folders;
                } finally {
                    cursor.close();
                }
            }
            default: {
                final Cursor cursor = f_2.F((RoomDatabase) this.owner.self, this.query, true);
                try {
                    final int pathIndex = e_2.v(cursor, "folderPath");
                    final int nameIndex = e_2.v(cursor, "folderName");
                    final int hiddenIndex = e_2.v(cursor, "isHidden");
                    final ArrayMap songsByPath = new ArrayMap();
                    while (cursor.moveToNext()) {
                        if (cursor.isNull(pathIndex)) {
                            continue;
                        }
                        final String path = cursor.getString(pathIndex);
                        if ((ArrayList) songsByPath.getOrDefault(path, null) != null) {
                            continue;
                        }
                        songsByPath.put(path, new ArrayList());
                    }
                    cursor.moveToPosition(-1);
                    // This is the same two-pass build as kind 0, except that the map goes to
                    // fillAudioSongs and each row becomes a FolderData.
                    owner.fillAudioSongs(songsByPath);
                    final ArrayList folders = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        FolderInfo folderInfo;
                        if (cursor.isNull(pathIndex) && cursor.isNull(nameIndex) && cursor.isNull(hiddenIndex)) {
                            folderInfo = null;
                        } else {
                            String folderPath;
                            if (cursor.isNull(pathIndex)) {
                                folderPath = null;
                            } else {
                                folderPath = cursor.getString(pathIndex);
                            }
                            String folderName;
                            if (cursor.isNull(nameIndex)) {
                                folderName = null;
                            } else {
                                folderName = cursor.getString(nameIndex);
                            }
                            final int isHidden = cursor.getInt(hiddenIndex);
                            folderInfo = new FolderInfo(folderPath, folderName, isHidden);
                        }
                        final ArrayList songs = (cursor.isNull(pathIndex)) ? null : ((ArrayList) songsByPath.getOrDefault(cursor.getString(pathIndex), null));
                        ArrayList list;
                        if (songs != null) {
                            list = songs;
                        } else {
                            list = new ArrayList();
                        }
                        folders.add(new FolderData(folderInfo, list));
                    }
                    return folders;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default:
                return builderList();
            case 1:
                // Kind 1 still runs the path pass over all rows and fills the map from every path,
                // but then it builds a result from row zero alone.
                final Cursor cursor = f_2.F((RoomDatabase) this.owner.self, this.query, true);
                try {
                    final int pathIndex = e_2.v(cursor, "folderPath");
                    final int nameIndex = e_2.v(cursor, "folderName");
                    final int hiddenIndex = e_2.v(cursor, "isHidden");
                    final ArrayMap songsByPath = new ArrayMap();
                    while (cursor.moveToNext()) {
                        if (cursor.isNull(pathIndex)) {
                            continue;
                        }
                        final String path = cursor.getString(pathIndex);
                        if ((ArrayList) songsByPath.getOrDefault(path, null) != null) {
                            continue;
                        }
                        songsByPath.put(path, new ArrayList());
                    }
                    cursor.moveToPosition(-1);
                    owner.fillAudioSongs(songsByPath);
                    // moveToFirst is false when there are no rows. Later rows add paths to the map
                    // but produce no result.
                    if (cursor.moveToFirst()) {
                        FolderInfo folderInfo;
                        if (cursor.isNull(pathIndex) && cursor.isNull(nameIndex) && cursor.isNull(hiddenIndex)) {
                            folderInfo = null;
                        } else {
                            String folderPath;
                            if (cursor.isNull(pathIndex)) {
                                folderPath = null;
                            } else {
                                folderPath = cursor.getString(pathIndex);
                            }
                            String folderName;
                            if (cursor.isNull(nameIndex)) {
                                folderName = null;
                            } else {
                                folderName = cursor.getString(nameIndex);
                            }
                            final int isHidden = cursor.getInt(hiddenIndex);
                            folderInfo = new FolderInfo(folderPath, folderName, isHidden);
                        }
                        final ArrayList songs = (cursor.isNull(pathIndex)) ? null : ((ArrayList) songsByPath.getOrDefault(cursor.getString(pathIndex), null));
                        ArrayList list;
                        if (songs != null) {
                            list = songs;
                        } else {
                            list = new ArrayList();
                        }
                        return new FolderData(folderInfo, list);
                    }
                    // With no rows, the caller receives null rather than an empty FolderData.
                    return null;
                } finally {
                    cursor.close();
                }
            case 0:
                return builderList();
        }
    }

    /**
     * Releases the held query when this callable is garbage collected, the same for every kind;
     * the query must not be released elsewhere while call() may still run.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            default:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 0:
                this.query.release();
                return;
        }
    }
}
