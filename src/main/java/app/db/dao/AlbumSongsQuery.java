/*
 * Loads albums together with their songs from the Room database as a Callable, returning either a
 * list or only the first row depending on kind. Each load makes two passes over one cursor. The
 * first pass puts each distinct non-null albumId into a LongSparseArray with an empty ArrayList,
 * and that map then goes to AlbumDao.fillAlbumSongs. The second pass builds one AlbumWithSongs per
 * row from the list found under that row's id. The cursor is closed in a finally block on every
 * path, and the RoomSQLiteQuery is released in finalize.
 */
package app.db.dao;

import android.database.Cursor;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import model.album.AlbumModel;
import model.album.AlbumWithSongs;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Raw Callable, so call returns Object: an AlbumWithSongs, or null, for kind 1, and an ArrayList
 * of AlbumWithSongs for every other kind.
 */
public final class AlbumSongsQuery implements Callable {
    // selects the query: 1 loads a single album, the others load a list
    public final int kind;
    /**
     * Passed to f_2.F on every load and released in finalize, so the same instance serves repeated
     * calls until this object is finalized.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the database field the cursor is read from, and fillAlbumSongs, which receives the
     * id-to-list map between the two passes.
     */
    public final AlbumDao dao;

    /**
     * Stores the arguments without checks; any int is accepted for kind, and values other than 0,
     * 1 and 2 take the same list path as 0 and 2.
     */
    public AlbumSongsQuery(AlbumDao albumDao, RoomSQLiteQuery roomSqlQuery, int i) {
        this.kind = i;
        this.dao = albumDao;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        // Only kind 1 has its own body here; 0, 2 and any other value go to loadAlbumsWithSongs,
        // which branches on kind a second time.
        switch (this.kind) {
            case 0:
                return loadAlbumsWithSongs();
            case 1: {
                AlbumDao albumDao = this.dao;
                // The cursor is read twice, so both passes must finish before the finally block
                // closes it.
                Cursor cursor = f_2.F((RoomDatabase) albumDao.database, this.query, true);
                try {
                    // Looked up by column name once and then used as the index for every isNull
                    // and get call on this cursor.
                    int albumIdIndex = e_2.v(cursor, "albumId");
                    int albumIndex = e_2.v(cursor, "album");
                    LongSparseArray fragmentMap = new LongSparseArray();
                    // First pass: registers each distinct non-null albumId exactly once, so rows
                    // sharing an id later share one list; rows with a null id are skipped.
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(albumIdIndex)) {
                            long albumId = cursor.getLong(albumIdIndex);
                            if (((ArrayList) fragmentMap.get(albumId, null)) == null) {
                                fragmentMap.put(albumId, new ArrayList());
                            }
                        }
                    }
                    // Returns the cursor to before the first row, since the first pass left it
                    // past the last row.
                    cursor.moveToPosition(-1);
                    // Runs after every album id is in the map and before any AlbumWithSongs is
                    // built, so each result gets the list as this call leaves it.
                    albumDao.fillAlbumSongs(fragmentMap);
                    AlbumWithSongs albumWithSongs = null;
                    // Only the first row becomes a result, even though the first pass scanned and
                    // registered every row; an empty cursor makes this return null.
                    if (cursor.moveToFirst()) {
                        // The album model is null only when both albumId and album are NULL; a
                        // NULL album alone still builds the model, with a null name argument.
                        AlbumModel albumModel = (cursor.isNull(albumIdIndex) && cursor.isNull(albumIndex)) ? null : new AlbumModel(cursor.getLong(albumIdIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex));
                        ArrayList songs = null;
                        if (!cursor.isNull(albumIdIndex)) {
                            songs = (ArrayList) fragmentMap.get(cursor.getLong(albumIdIndex), null);
                        }
                        // A null id, or an id with no map entry, gets a fresh empty list, so
                        // AlbumWithSongs never receives a null song list.
                        if (songs == null) {
                            songs = new ArrayList();
                        }
                        albumWithSongs = new AlbumWithSongs(albumModel, songs);
                    }
                    return albumWithSongs;
                } finally {
                    // Closing in finally releases the cursor even when fillAlbumSongs or a getter
                    // throws.
                    cursor.close();
                }
            }
            case 2:
                return loadAlbumsWithSongs();
            default:
                return loadAlbumsWithSongs();
        }
    }

    @Override
    public final void finalize() {
        // Every kind releases the same query; the branches do no kind-specific work.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    /**
     * There is no case 1 here, so calling this directly with kind 1 runs the default branch and
     * returns a list instead of a single album.
     */
    public final ArrayList loadAlbumsWithSongs() {
        switch (this.kind) {
            case 0: {
                AlbumDao albumDao = this.dao;
                // Same two-pass scan as in call, but every row produces a result instead of only
                // the first.
                Cursor cursor = f_2.F((RoomDatabase) albumDao.database, this.query, true);
                try {
                    int albumIdIndex = e_2.v(cursor, "albumId");
                    int albumIndex = e_2.v(cursor, "album");
                    LongSparseArray fragmentMap = new LongSparseArray();
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(albumIdIndex)) {
                            long albumId = cursor.getLong(albumIdIndex);
                            if (((ArrayList) fragmentMap.get(albumId, null)) == null) {
                                fragmentMap.put(albumId, new ArrayList());
                            }
                        }
                    }
                    // Needed here: the loop below advances with moveToNext, which from the
                    // past-the-end position returns false at once and would yield an empty list.
                    cursor.moveToPosition(-1);
                    albumDao.fillAlbumSongs(fragmentMap);
                    // Sized to the row count because exactly one AlbumWithSongs is added per row,
                    // including rows whose album model is null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // Example: albumIds 5, 5, NULL give the map {5: []}; this loop yields three
                    // entries, the two id-5 rows holding the same list instance and the NULL row a
                    // new empty list.
                    while (cursor.moveToNext()) {
                        AlbumModel albumModel;
                        if (cursor.isNull(albumIdIndex) && cursor.isNull(albumIndex)) {
                            albumModel = null;
                        } else {
                            albumModel = new AlbumModel(cursor.getLong(albumIdIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex));
                        }
                        ArrayList songs = null;
                        if (!cursor.isNull(albumIdIndex)) {
                            songs = (ArrayList) fragmentMap.get(cursor.getLong(albumIdIndex), null);
                        }
                        if (songs == null) {
                            songs = new ArrayList();
                        }
                        arrayList.add(new AlbumWithSongs(albumModel, songs));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Same steps as case 0; results differ only through the query this object was built
            // with.
            case 2: {
                AlbumDao albumDao = this.dao;
                Cursor cursor = f_2.F((RoomDatabase) albumDao.database, this.query, true);
                try {
                    int albumIdIndex = e_2.v(cursor, "albumId");
                    int albumIndex = e_2.v(cursor, "album");
                    LongSparseArray fragmentMap = new LongSparseArray();
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(albumIdIndex)) {
                            long albumId = cursor.getLong(albumIdIndex);
                            if (((ArrayList) fragmentMap.get(albumId, null)) == null) {
                                fragmentMap.put(albumId, new ArrayList());
                            }
                        }
                    }
                    cursor.moveToPosition(-1);
                    albumDao.fillAlbumSongs(fragmentMap);
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AlbumModel albumModel;
                        if (cursor.isNull(albumIdIndex) && cursor.isNull(albumIndex)) {
                            albumModel = null;
                        } else {
                            albumModel = new AlbumModel(cursor.getLong(albumIdIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex));
                        }
                        ArrayList songs = null;
                        if (!cursor.isNull(albumIdIndex)) {
                            songs = (ArrayList) fragmentMap.get(cursor.getLong(albumIdIndex), null);
                        }
                        if (songs == null) {
                            songs = new ArrayList();
                        }
                        arrayList.add(new AlbumWithSongs(albumModel, songs));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Same steps as case 0, reached for kind 1 when this method is called directly and for
            // any kind other than 0, 1 and 2.
            default: {
                AlbumDao albumDao = this.dao;
                Cursor cursor = f_2.F((RoomDatabase) albumDao.database, this.query, true);
                try {
                    int albumIdIndex = e_2.v(cursor, "albumId");
                    int albumIndex = e_2.v(cursor, "album");
                    LongSparseArray fragmentMap = new LongSparseArray();
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(albumIdIndex)) {
                            long albumId = cursor.getLong(albumIdIndex);
                            if (((ArrayList) fragmentMap.get(albumId, null)) == null) {
                                fragmentMap.put(albumId, new ArrayList());
                            }
                        }
                    }
                    cursor.moveToPosition(-1);
                    albumDao.fillAlbumSongs(fragmentMap);
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AlbumModel albumModel;
                        if (cursor.isNull(albumIdIndex) && cursor.isNull(albumIndex)) {
                            albumModel = null;
                        } else {
                            albumModel = new AlbumModel(cursor.getLong(albumIdIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex));
                        }
                        ArrayList songs = null;
                        if (!cursor.isNull(albumIdIndex)) {
                            songs = (ArrayList) fragmentMap.get(cursor.getLong(albumIdIndex), null);
                        }
                        if (songs == null) {
                            songs = new ArrayList();
                        }
                        arrayList.add(new AlbumWithSongs(albumModel, songs));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
