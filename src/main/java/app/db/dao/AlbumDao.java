/*
 * Reads and writes albums through Room. The RoomDatabase constructor stores the database, one
 * insertion adapter and three shared album statements in Object fields, and every other method
 * casts these fields back to their Room types. Album lists come back as LiveData that re-runs its
 * query whenever table_song or TABLE_ALBUM changes. fillAlbumSongs appends the matching table_song
 * rows to caller-supplied lists keyed by album id. Each insert runs inside its own transaction, so
 * a failure leaves nothing written.
 */
package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;

import model.album.AlbumModel;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

public final class AlbumDao {

    /**
     * Methods cast this to RoomDatabase, so it must be set by the RoomDatabase constructor before
     * any query or insert.
     */
    public Object database;

    /**
     * An AdapterFactory built with type 8, which insertAlbum and insertAll cast to
     * EntityInsertionAdapter.
     */
    public Object insertAdapter;

    /**
     * Shared album statement of type 0. deleteAdapter and fetchAdapter hold types 1 and 2 on the
     * same database.
     */
    public Object updateAdapter;

    public Object deleteAdapter;

    public Object fetchAdapter;

    /**
     * Leaves all five fields null. Every other method dereferences database, so an instance built
     * this way cannot be used until the fields are assigned.
     */
    public AlbumDao() {}

    public AlbumDao(androidx.room.RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        adapters.AdapterFactory adapterFactory = new adapters.AdapterFactory(this, roomDatabase, 8);
        this.insertAdapter = adapterFactory;
        AlbumStatement albumStatement = new AlbumStatement(roomDatabase, 0);
        this.updateAdapter = albumStatement;
        AlbumStatement albumStatement2 = new AlbumStatement(roomDatabase, 1);
        this.deleteAdapter = albumStatement2;
        AlbumStatement albumStatement3 = new AlbumStatement(roomDatabase, 2);
        this.fetchAdapter = albumStatement3;
    }

    /**
     * For each table_song row whose albumId is a key of fragmentMap, appends an AudioModel to the
     * list stored under that key. Lists are only appended to, never cleared. A key whose value is
     * null gets nothing. An empty map returns at once without querying.
     */
    public final void fillAlbumSongs(androidx.collection.LongSparseArray fragmentMap) {
        int idColumn = 0;
        if (fragmentMap.isEmpty()) {
            return;
        }
        // Large maps are processed recursively in batches of at most 999 keys.
        if (fragmentMap.size() > 999) {
            androidx.collection.LongSparseArray fragmentMap2 = new androidx.collection.LongSparseArray(999);
            int size = fragmentMap.size();
            int loop = 0;
            for (int index = 0; index < size; index++) {
                fragmentMap2.put(fragmentMap.keyAt(index), (ArrayList) fragmentMap.valueAt(index));
                // Worked case: 2500 keys are copied in map order, and this call fires for the
                // first two full chunks of 999 keys each.
                if (++loop == 999) {
                    fillAlbumSongs(fragmentMap2);
                    fragmentMap2 = new androidx.collection.LongSparseArray(999);
                    loop = 0;
                }
            }
            // The leftover chunk (502 keys in the example) is filled here, because the in-loop
            // call fires only on a full 999. Exactly 1998 keys leave loop at 0 and skip this call.
            if (loop > 0) {
                fillAlbumSongs(fragmentMap2);
                return;
            }
            return;
        }
        // The row-reading code below indexes columns by position 0 to 21 in this SELECT list, so
        // the list order and those getter indexes must change together.
        StringBuilder startQuery = new StringBuilder("SELECT `songId`,`title`,`path`,`duration`,`durationWithLong`,`size`,`pos`,`artistId`,`artist`,`albumId`,`album`,`displayName`,`createdDateWithLong`,`thumbnail`,`createdDate`,`folderName`,`folderPath`,`year`,`isFavourite`,`count`,`uri`,`genreName` FROM `table_song` WHERE `albumId` IN (");
        com.bumptech.glide.e_2.d(startQuery, fragmentMap.size());
        startQuery.append(")");
        // The argument count equals the number of keys, which matches the placeholders bound
        // below.
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire(startQuery.toString(), fragmentMap.size() + 0);
        int loop2 = 1;
        // The key at map index i is bound to placeholder i + 1, because SQLite placeholders start
        // at 1. For keys 10 and 20, 10 goes to ?1 and 20 goes to ?2.
        for (int index = 0; index < fragmentMap.size(); index++) {
            acquire.bindLong(loop2, fragmentMap.keyAt(index));
            loop2++;
        }
        Cursor query = com.bumptech.glide.f_2.F((androidx.room.RoomDatabase) this.database, acquire, false);
        try {
            // The albumId column routes each row to its list. A result of -1 ends the method with
            // every list untouched, and the finally block still closes the cursor.
            int columnIndex = com.bumptech.glide.e_2.u(query, "albumId");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                // A row with a null albumId, or whose albumId maps to no list, produces no model.
                if (!query.isNull(columnIndex)) {
                    ArrayList arrayList = (ArrayList) fragmentMap.get(query.getLong(columnIndex), null);
                    if (arrayList != null) {
                        AudioModel audioModel = new AudioModel();
                        // Column 0 is songId. idColumn is 0 on every pass, so the id is always
                        // read from that position.
                        audioModel.setId(query.getLong(idColumn));
                        audioModel.setTitle(query.isNull(1) ? null : query.getString(1));
                        audioModel.setPath(query.isNull(2) ? null : query.getString(2));
                        audioModel.setDuration(query.isNull(3) ? null : query.getString(3));
                        audioModel.setDurationWithLong(query.isNull(4) ? null : Long.valueOf(query.getLong(4)));
                        audioModel.setSize(query.isNull(5) ? null : query.getString(5));
                        audioModel.setPos(query.isNull(6) ? null : Integer.valueOf(query.getInt(6)));
                        audioModel.setArtistId(query.isNull(7) ? null : Long.valueOf(query.getLong(7)));
                        audioModel.setArtist(query.isNull(8) ? null : query.getString(8));
                        audioModel.setAlbumId(query.isNull(9) ? null : Long.valueOf(query.getLong(9)));
                        audioModel.setAlbum(query.isNull(10) ? null : query.getString(10));
                        audioModel.setDisplayName(query.isNull(11) ? null : query.getString(11));
                        audioModel.setCreatedDateWithLong(query.getLong(12));
                        audioModel.setThumbnail(query.isNull(13) ? null : query.getString(13));
                        audioModel.setCreatedDate(query.isNull(14) ? null : query.getString(14));
                        audioModel.setFolderName(query.isNull(15) ? null : query.getString(15));
                        audioModel.setFolderPath(query.isNull(16) ? null : query.getString(16));
                        audioModel.setYear(query.isNull(17) ? null : Integer.valueOf(query.getInt(17)));
                        // isFavourite is stored as an integer: null stays null, 0 becomes false,
                        // and any other value, such as 1, becomes true.
                        Integer favourite = query.isNull(18) ? null : Integer.valueOf(query.getInt(18));
                        audioModel.setFavourite(favourite == null ? null : Boolean.valueOf(favourite.intValue() != 0));
                        audioModel.setCount(query.isNull(19) ? null : Long.valueOf(query.getLong(19)));
                        audioModel.setUri(query.isNull(20) ? null : query.getString(20));
                        audioModel.setGenreName(query.isNull(21) ? null : query.getString(21));
                        arrayList.add(audioModel);
                    }
                }
                idColumn = 0;
            }
        } finally {
            // Closing in finally also covers the early -1 return and any exception thrown while
            // reading a row.
            query.close();
        }
    }

    /**
     * The query is wrapped in an AlbumSongsQuery with mode 0. It re-runs whenever table_song or
     * TABLE_ALBUM is invalidated, and the false flag means the re-run is not wrapped in a
     * transaction. Albums come back sorted by album name, ascending.
     */
    public final androidx.lifecycle.LiveData getAllAlbums() {
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM TABLE_ALBUM ORDER BY album ASC", 0);
        return ((androidx.room.RoomDatabase) this.database).getInvalidationTracker().createLiveData(new String[]{"table_song", "TABLE_ALBUM"}, false, new AlbumSongsQuery(this, acquire, 0));
    }

    /**
     * Same observation as getAllAlbums, but limited to one album: id is bound to the single
     * placeholder, and AlbumSongsQuery gets mode 1.
     */
    public final androidx.lifecycle.LiveData getAlbumById(long id) {
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM TABLE_ALBUM WHERE TABLE_ALBUM.albumId = ?", 1);
        acquire.bindLong(1, id);
        return ((androidx.room.RoomDatabase) this.database).getInvalidationTracker().createLiveData(new String[]{"table_song", "TABLE_ALBUM"}, false, new AlbumSongsQuery(this, acquire, 1));
    }

    /**
     * If insert throws, endTransaction runs without setTransactionSuccessful, so the row is rolled
     * back. The first call makes Room check that no suspending transaction is in progress.
     */
    public final void insertAlbum(AlbumModel albumModel) {
        ((androidx.room.RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((androidx.room.RoomDatabase) this.database).beginTransaction();
        try {
            ((androidx.room.EntityInsertionAdapter) this.insertAdapter).insert(albumModel);
            ((androidx.room.RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((androidx.room.RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Every element of list is inserted in one transaction, so a failure on any element commits
     * none of them.
     */
    public final void insertAll(ArrayList list) {
        ((androidx.room.RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((androidx.room.RoomDatabase) this.database).beginTransaction();
        try {
            ((androidx.room.EntityInsertionAdapter) this.insertAdapter).insert(list);
            ((androidx.room.RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((androidx.room.RoomDatabase) this.database).endTransaction();
        }
    }

    /** The database as edit-tags reads it (dao.db). */
    public final androidx.room.RoomDatabase getDb() {
        return (androidx.room.RoomDatabase) database;
    }
}
