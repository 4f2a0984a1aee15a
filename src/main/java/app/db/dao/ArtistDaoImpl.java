/*
 * Reads and writes artist data in a Room database and fills per-artist song lists. Each observe
 * method acquires a query and wraps it in an ArtistSongsCallable, with a kind number that picks
 * how the rows are read. Room's invalidation tracker re-runs that callable while its LiveData is
 * observed and table_song or TABLE_ARTIST changes. The callable gathers artist ids into a
 * LongSparseArray of empty lists, then calls loadSongsForArtists, which fills those same lists in
 * place from table_song. The two insert methods write through the shared inserter, each inside a
 * transaction of its own.
 */
package app.db.dao;

import android.database.Cursor;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import java.util.ArrayList;

import adapters.AdapterFactory;
import app.artist.ArtistModel;
import androidx.collection.LongSparseArray;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

/**
 * DAO for artists and their songs over database. The read methods hand their RoomSQLiteQuery to an
 * ArtistSongsCallable, which then owns it.
 */
public final class ArtistDaoImpl {
    /**
     * Held as Object and cast to RoomDatabase at each use. The constructor only ever stores a
     * RoomDatabase here, and ArtistSongsCallable reads this field directly to run its queries.
     */
    public final Object database;
    /**
     * Both insert methods cast this to EntityInsertionAdapter, so whatever the constructor builds
     * here has to be one.
     */
    public final Object inserter;
    public final Object songDaoProvider;
    public final Object schemaProvider;
    public final Object libraryDao;

    /**
     * Fills, in place, the list stored under each artist id in map, adding one AudioModel per
     * table_song row whose artistId equals that key. The caller must put a non-null ArrayList
     * under every key first. The method only appends to those lists and never adds keys or lists,
     * so an empty map returns at once without a query. Rows with a NULL artistId, or an id not in
     * the map, are passed over.
     */
    public final void loadSongsForArtists(LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        // Query in chunks of at most 999 keys
        if (map.size() > 999) {
            // The 999-key cap keeps each query's bound arguments within SQLite's long-standing
            // default limit of 999. Each chunk holds the same ArrayList objects as map, so songs
            // the recursive call adds to a chunk land in the caller's lists. Example with 2500
            // keys: the loop recurses after 999 and after 1998 keys, and the last 502 go out
            // through the check after the loop.
            LongSparseArray chunk = new LongSparseArray(999);
            int total = map.size();
            int index = 0;
            int count = 0;
            while (index < total) {
                chunk.put(map.keyAt(index), (ArrayList) map.valueAt(index));
                index = index + 1;
                count = count + 1;
                if (count == 999) {
                    loadSongsForArtists(chunk);
                    chunk = new LongSparseArray(999);
                    count = 0;
                }
            }
            // Sends the final partial chunk. With an exact multiple of 999 keys, such as 1998,
            // count is 0 here and no extra call is made.
            if (count > 0) {
                loadSongsForArtists(chunk);
                return;
            }
            return;
        }
        // The column order in this SELECT fixes the cursor indexes 0 to 21 read below. A column
        // added to or moved in this list needs the matching getter index changed too.
        StringBuilder sb = new StringBuilder("SELECT `songId`,`title`,`path`,`duration`,`durationWithLong`,`size`,`pos`,`artistId`,`artist`,`albumId`,`album`,`displayName`,`createdDateWithLong`,`thumbnail`,`createdDate`,`folderName`,`folderPath`,`year`,`isFavourite`,`count`,`uri`,`genreName` FROM `table_song` WHERE `artistId` IN (");
        int expected = map.size();
        e_2.d(sb, expected);
        sb.append(")");
        // argCount equals map.size(). That is the count passed to e_2.d above and the number of
        // keys the loop below binds, so all three must stay equal.
        int argCount = 0 + expected;
        String sql = sb.toString();
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire(sql, argCount);
        int position = 1;
        int queryKey;
        // Binds the keys in the map's own key order to argument positions starting at 1, since
        // SQLite arguments are 1-based. For example, three keys go to positions 1, 2 and 3.
        for (queryKey = 0; queryKey < map.size(); queryKey = queryKey + 1) {
            long query5 = map.keyAt(queryKey);
            q.bindLong(position, query5);
            int nextPos = position + 1;
            position = nextPos;
        }
        Object dbObj = database;
        RoomDatabase db = (RoomDatabase) dbObj;
        // The finally block closes this cursor on every path, the early return below included.
        Cursor _cursor = f_2.F(db, q, false);
        try {
            int parentKeyIndex = e_2.u(_cursor, "artistId");
            // An index of -1 ends the method without adding a song to any list.
            if (parentKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(parentKeyIndex)) {
                    long key = _cursor.getLong(parentKeyIndex);
                    // A row whose artistId is absent from the map gets null here and is skipped.
                    ArrayList vv = (ArrayList) map.get(key, null);
                    if (vv != null) {
                        AudioModel item = new AudioModel();
                        // songId, and createdDateWithLong further down, are read as plain longs
                        // with no null check. Every other column maps SQL NULL to a null field.
                        long _tmp2 = _cursor.getLong(0);
                        item.setId(_tmp2);
                        String _tmpTitle;
                        if (_cursor.isNull(1)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(1);
                        }
                        item.setTitle(_tmpTitle);
                        String _tmpPath;
                        if (_cursor.isNull(2)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(2);
                        }
                        item.setPath(_tmpPath);
                        String _tmpDuration;
                        if (_cursor.isNull(3)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getString(3);
                        }
                        item.setDuration(_tmpDuration);
                        Long _tmpDurationWithLong;
                        if (_cursor.isNull(4)) {
                            _tmpDurationWithLong = null;
                        } else {
                            _tmpDurationWithLong = _cursor.getLong(4);
                        }
                        item.setDurationWithLong(_tmpDurationWithLong);
                        String _tmpSize;
                        if (_cursor.isNull(5)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getString(5);
                        }
                        item.setSize(_tmpSize);
                        Integer _tmpPos;
                        if (_cursor.isNull(6)) {
                            _tmpPos = null;
                        } else {
                            _tmpPos = _cursor.getInt(6);
                        }
                        item.setPos(_tmpPos);
                        Long _tmpArtistId;
                        if (_cursor.isNull(7)) {
                            _tmpArtistId = null;
                        } else {
                            _tmpArtistId = _cursor.getLong(7);
                        }
                        item.setArtistId(_tmpArtistId);
                        String _tmpArtist;
                        if (_cursor.isNull(8)) {
                            _tmpArtist = null;
                        } else {
                            _tmpArtist = _cursor.getString(8);
                        }
                        item.setArtist(_tmpArtist);
                        Long _tmpAlbumId;
                        if (_cursor.isNull(9)) {
                            _tmpAlbumId = null;
                        } else {
                            _tmpAlbumId = _cursor.getLong(9);
                        }
                        item.setAlbumId(_tmpAlbumId);
                        String _tmpAlbum;
                        if (_cursor.isNull(10)) {
                            _tmpAlbum = null;
                        } else {
                            _tmpAlbum = _cursor.getString(10);
                        }
                        item.setAlbum(_tmpAlbum);
                        String _tmpDisplayName;
                        if (_cursor.isNull(11)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(11);
                        }
                        item.setDisplayName(_tmpDisplayName);
                        long _tmpCreatedDateWithLong = _cursor.getLong(12);
                        item.setCreatedDateWithLong(_tmpCreatedDateWithLong);
                        String _tmpThumbnail;
                        if (_cursor.isNull(13)) {
                            _tmpThumbnail = null;
                        } else {
                            _tmpThumbnail = _cursor.getString(13);
                        }
                        item.setThumbnail(_tmpThumbnail);
                        String _tmpCreatedDate;
                        if (_cursor.isNull(14)) {
                            _tmpCreatedDate = null;
                        } else {
                            _tmpCreatedDate = _cursor.getString(14);
                        }
                        item.setCreatedDate(_tmpCreatedDate);
                        String _tmpFolderName;
                        if (_cursor.isNull(15)) {
                            _tmpFolderName = null;
                        } else {
                            _tmpFolderName = _cursor.getString(15);
                        }
                        item.setFolderName(_tmpFolderName);
                        String _tmpFolderPath;
                        if (_cursor.isNull(16)) {
                            _tmpFolderPath = null;
                        } else {
                            _tmpFolderPath = _cursor.getString(16);
                        }
                        item.setFolderPath(_tmpFolderPath);
                        Integer _tmpYear;
                        if (_cursor.isNull(17)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getInt(17);
                        }
                        item.setYear(_tmpYear);
                        Integer _tmpIsFavourite;
                        if (_cursor.isNull(18)) {
                            _tmpIsFavourite = null;
                        } else {
                            _tmpIsFavourite = _cursor.getInt(18);
                        }
                        // isFavourite is stored as an integer: NULL stays null, 0 becomes FALSE,
                        // and any other value, for example 1 or 2, becomes TRUE.
                        Boolean _tmpIsFavourite2 = null;
                        if (_tmpIsFavourite != null) {
                            int bb = _tmpIsFavourite.intValue();
                            Boolean _tmp3;
                            if (bb != 0) {
                                _tmp3 = Boolean.TRUE;
                            } else {
                                _tmp3 = Boolean.FALSE;
                            }
                            _tmpIsFavourite2 = _tmp3;
                        }
                        item.setFavourite(_tmpIsFavourite2);
                        Long _tmpCount;
                        if (_cursor.isNull(19)) {
                            _tmpCount = null;
                        } else {
                            _tmpCount = _cursor.getLong(19);
                        }
                        item.setCount(_tmpCount);
                        String _tmpUri;
                        if (_cursor.isNull(20)) {
                            _tmpUri = null;
                        } else {
                            _tmpUri = _cursor.getString(20);
                        }
                        item.setUri(_tmpUri);
                        String _tmpGenreName;
                        if (_cursor.isNull(21)) {
                            _tmpGenreName = null;
                        } else {
                            _tmpGenreName = _cursor.getString(21);
                        }
                        item.setGenreName(_tmpGenreName);
                        // Songs are appended in the order the cursor returns them, as the query
                        // has no ORDER BY.
                        vv.add(item);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns a LiveData holding one ArtistWithSongs for artistId, or null when no TABLE_ARTIST
     * row matches; kind 1 makes the callable read just the first row. Both tables are watched, so
     * a change to the artist's songs re-runs the query as well as a change to the artist. The true
     * flag asks Room to run the callable inside a transaction.
     */
    public final LiveData observeArtist(long artistId) {
        String sql = "SELECT * FROM TABLE_ARTIST WHERE TABLE_ARTIST.artistId = ?";
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire(sql, 1);
        q.bindLong(1, artistId);
        Object dbObj = database;
        String[] tableNames = new String[2];
        tableNames[0] = "table_song";
        tableNames[1] = "TABLE_ARTIST";
        return ((RoomDatabase) dbObj).getInvalidationTracker().createLiveData(tableNames, true, new ArtistSongsCallable(this, q, 1));
    }

    /**
     * Returns a LiveData of all artists ordered by name, each paired with its songs; kind 0 gives
     * one list entry per TABLE_ARTIST row. Unlike observeArtist, the callable is not asked to run
     * in a transaction here.
     */
    public final LiveData observeArtists() {
        String sql = "SELECT * FROM TABLE_ARTIST ORDER BY artist ASC";
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire(sql, 0);
        Object dbObj = database;
        String[] tableNames = new String[2];
        tableNames[0] = "table_song";
        tableNames[1] = "TABLE_ARTIST";
        return ((RoomDatabase) dbObj).getInvalidationTracker().createLiveData(tableNames, false, new ArtistSongsCallable(this, q, 0));
    }

    /**
     * Room's check against a suspending transaction runs before any transaction is opened. The
     * insert then commits only if it returns normally. If it throws, setTransactionSuccessful is
     * skipped and endTransaction in the finally block rolls the write back.
     */
    public final void insertArtist(ArtistModel artist) {
        Object dbObj = database;
        RoomDatabase db = (RoomDatabase) dbObj;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            EntityInsertionAdapter ins = (EntityInsertionAdapter) inserter;
            ins.insert(artist);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Uses the same transaction pattern as insertArtist, but passes the whole list to a single
     * insert call. Either every element is written or, when any insert throws, none are.
     */
    public final void insertSongs(ArrayList songs) {
        Object dbObj = database;
        RoomDatabase db = (RoomDatabase) dbObj;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            EntityInsertionAdapter ins = (EntityInsertionAdapter) inserter;
            ins.insert(songs);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * All helpers are built over the RoomDatabase passed in, so reads and writes of this DAO share
     * one database. The inserter also receives this DAO.
     */
    public ArtistDaoImpl(RoomDatabase database) {
        this.database = database;
        inserter = new AdapterFactory(this, database, 9);
        songDaoProvider = new ArtistStatement(database, 0);
        schemaProvider = new ArtistStatement(database, 1);
        libraryDao = new ArtistStatement(database, 2);
    }

    /** The database as edit-tags reads it (dao.db). */
    public final androidx.room.RoomDatabase getDb() {
        return (androidx.room.RoomDatabase) database;
    }
}
