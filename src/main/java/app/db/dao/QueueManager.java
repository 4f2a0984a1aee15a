/*
 * Reads, writes and observes a song queue kept in a Room database. loadQueue pairs each
 * table_queue row with its song from table_song, which loadSongsByIds fetches with one or more IN
 * queries. The same class also gives its four Object fields other uses: four optional colors
 * turned into a Custom Tabs extras Bundle, and map or list containers set up by the Random and int
 * constructors. Which methods work depends on the constructor, because each method casts the
 * fields to the types it expects. Each write runs in a transaction that rolls back unless it is
 * marked successful.
 */
package app.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseArray;

import adapters.AdapterFactory;




import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;





import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import org.json.JSONArray;


import query.QueryCallable;

import app.queue.QueueAndSong;
import app.queue.QueueModel;

import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;








public final class QueueManager {
    /**
     * The field types differ per constructor. With the RoomDatabase constructor, database is the
     * RoomDatabase and queueDao is the object insertQueue casts to EntityInsertionAdapter.
     */
    public Object queueDao;
    public Object eventListener;
    public Object database;
    public Object runCounter;

    /**
     * Reads the cursor twice. The first pass collects the distinct song ids as map keys. After
     * those songs are loaded into the map, the second pass builds one QueueAndSong per queue row.
     * A queue row whose song has no table_song row gets a null song.
     */
    public ArrayList<QueueAndSong> loadQueue() {
        RoomSQLiteQuery roomSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_queue", 0);
        RoomDatabase roomDatabase = ((RoomDatabase) this.database);
        roomDatabase.assertNotSuspendingTransaction();
        Cursor queryResult = com.bumptech.glide.f_2.F(roomDatabase, roomSqlQuery, true);

        try {
            int columnSongId = com.bumptech.glide.e_2.v(queryResult, "songId");
            int columnId = com.bumptech.glide.e_2.v(queryResult, "id");
            LongSparseArray songsMap = new LongSparseArray();

            while (queryResult.moveToNext()) {
                songsMap.put(queryResult.getLong(columnSongId), null);
            }

            // Rewinds to before the first row so the second loop sees every row again; without it
            // the cursor would already be past the end and the list would come back empty.
            queryResult.moveToPosition(-1);
            loadSongsByIds(songsMap);
            ArrayList<QueueAndSong> result = new ArrayList<>(queryResult.getCount());

            while (queryResult.moveToNext()) {
                long songId = queryResult.getLong(columnSongId);
                Long id = queryResult.isNull(columnId) ? null : queryResult.getLong(columnId);
                QueueModel queueModel = new QueueModel(id, songId);
                AudioModel songModel = (AudioModel) songsMap.get(queryResult.getLong(columnSongId), null);
                result.add(new QueueAndSong(queueModel, songModel));
            }
            return result;
        } finally {
            // The cursor and the pooled query are both released even when mapping throws.
            queryResult.close();
            roomSqlQuery.release();
        }
    }

    /**
     * endTransaction runs in finally, so if insert throws, setTransactionSuccessful is skipped and
     * the inserted rows roll back.
     */
    public void insertQueue(ArrayList<QueueModel> queue) {
        RoomDatabase roomDatabase = ((RoomDatabase) this.database);
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();

        try {
            ((EntityInsertionAdapter) queueDao).insert(queue);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public void replaceQueue(ArrayList<QueueModel> queue) {
        ((RoomDatabase) database).beginTransaction();
        try {
            // Replacing means clearing table_queue, then inserting the new rows.
            ((androidx.room.RoomDatabase) database).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM table_queue");
            insertQueue(queue);
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) database).endTransaction();
        }
    }

    /** Removes the song's rows from table_queue inside a transaction. */
    public void deleteFromQueue(long songId) {
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // songId is bound as an argument, and every row with that songId is removed,
            // duplicates included.
            roomDatabase.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM table_queue WHERE songId = ?", new Object[]{songId});
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Fills songsMap in place, with song ids as keys. Each key that has a table_song row gets a
     * new AudioModel, and keys without a row keep their previous value. An empty map returns
     * before any query is built.
     */
    public void loadSongsByIds(LongSparseArray songsMap) {
        if (songsMap.isEmpty()) {
            return;
        }

        // SQLite's default limit is 999 bound parameters per statement, so larger maps are split.
        // For 2500 ids, two passes each gather 999 keys, call this method recursively and copy the
        // results back. A third pass gathers the last 502 and loads them after the inner loop
        // ends.
        if (songsMap.size() > 999) {
            // Load the ids in chunks of 999 and copy each chunk's results back.
            LongSparseArray tempMap = new LongSparseArray(999);
            int chunkCount = songsMap.size();
            int chunkIndex = 0;

            while (true) {
                int processedCount = 0;
                boolean chunkCompleted = false;

                while (chunkIndex < chunkCount) {
                    tempMap.put(songsMap.keyAt(chunkIndex), (AudioModel) null);
                    ++chunkIndex;

                    // A full chunk is loaded at once and a fresh tempMap starts the next chunk.
                    // continue restarts the outer loop, and chunkIndex carries on from where it
                    // stopped.
                    if (++processedCount == 999) {
                        loadSongsByIds(tempMap);

                        int tempSize = tempMap.size();

                        for (int i = 0; i < tempSize; ++i) {
                            songsMap.put(tempMap.keyAt(i), tempMap.valueAt(i));
                        }

                        tempMap = new LongSparseArray(999);
                        chunkCompleted = true;
                        break;
                    }
                }

                if (chunkCompleted) {
                    continue;
                }

                // processedCount is 0 when the size is an exact multiple of 999, such as 1998, so
                // no query is run for an empty chunk.
                if (processedCount > 0) {
                    loadSongsByIds(tempMap);

                    int tempSize = tempMap.size();

                    for (int i = 0; i < tempSize; ++i) {
                        songsMap.put(tempMap.keyAt(i), tempMap.valueAt(i));
                    }
                }
                return;
            }
        }

        StringBuilder queryBuilder = new StringBuilder("SELECT `songId`,`title`,`path`,`duration`,`durationWithLong`,`size`,`pos`,`artistId`,`artist`,`albumId`,`album`,`displayName`,`createdDateWithLong`,`thumbnail`,`createdDate`,`folderName`,`folderPath`,`year`,`isFavourite`,`count`,`uri`,`genreName` FROM `table_song` WHERE `songId` IN (");
        int placeholderCount = songsMap.size();
        com.bumptech.glide.e_2.d(queryBuilder, placeholderCount);
        String queryString = queryBuilder.append(")").toString();
        // One argument per key, bound from index 1 in the map's key order, which matches the order
        // of the IN list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(queryString, placeholderCount + 0);
        int bindIndex = 1;

        int mapSize = songsMap.size();
        for (int i = 0; i < mapSize; ++i) {
            query.bindLong(bindIndex, songsMap.keyAt(i));
            ++bindIndex;
        }

        RoomDatabase database = ((RoomDatabase) this.database);
        Cursor cursor = com.bumptech.glide.f_2.F(database, query, false);

        try {
            int songIdColumnIndex = com.bumptech.glide.e_2.u(cursor, "songId");

            // When the lookup gives -1, the method returns with the map unchanged, and finally
            // still closes the cursor.
            if (songIdColumnIndex == -1) {
                return;
            }

            AudioModel song;
            Integer tempInt;
            while (cursor.moveToNext()) {
                long songId = cursor.getLong(songIdColumnIndex);
                // Rows are matched back to keys by id, and a row whose id is not a key is skipped.
                boolean containsKey = songsMap.containsKey(songId);
                if (containsKey) {
                    song = new AudioModel();
                    // Indexes 0 to 21 follow the column order of the SELECT list above, so that
                    // list and these reads must change together.
                    song.setId(cursor.getLong(0));
                    song.setTitle(cursor.isNull(1) ? null : cursor.getString(1));
                    song.setPath(cursor.isNull(2) ? null : cursor.getString(2));
                    song.setDuration(cursor.isNull(3) ? null : cursor.getString(3));
                    song.setDurationWithLong(cursor.isNull(4) ? null : cursor.getLong(4));
                    song.setSize(cursor.isNull(5) ? null : cursor.getString(5));
                    song.setPos(cursor.isNull(6) ? null : cursor.getInt(6));
                    song.setArtistId(cursor.isNull(7) ? null : cursor.getLong(7));
                    song.setArtist(cursor.isNull(8) ? null : cursor.getString(8));
                    song.setAlbumId(cursor.isNull(9) ? null : cursor.getLong(9));
                    song.setAlbum(cursor.isNull(10) ? null : cursor.getString(10));
                    song.setDisplayName(cursor.isNull(11) ? null : cursor.getString(11));
                    song.setCreatedDateWithLong(cursor.getLong(12));
                    song.setThumbnail(cursor.isNull(13) ? null : cursor.getString(13));
                    song.setCreatedDate(cursor.isNull(14) ? null : cursor.getString(14));
                    song.setFolderName(cursor.isNull(15) ? null : cursor.getString(15));
                    song.setFolderPath(cursor.isNull(16) ? null : cursor.getString(16));
                    song.setYear(cursor.isNull(17) ? null : cursor.getInt(17));
                    // The favourite flag is stored as an integer: null stays null, 0 becomes false
                    // and any other value becomes true.
                    tempInt = cursor.isNull(18) ? null : cursor.getInt(18);
                    song.setFavourite(tempInt == null ? null : tempInt != 0);
                    song.setCount(cursor.isNull(19) ? null : cursor.getLong(19));
                    song.setUri(cursor.isNull(20) ? (String) null : cursor.getString(20));
                    song.setGenreName(cursor.isNull(21) ? null : cursor.getString(21));
                    songsMap.put(songId, song);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Listing both tables makes the LiveData run its query again when either queue rows or song
     * rows change. false is the inTransaction flag, so the query does not run inside a
     * transaction.
     */
    public final LiveData observeQueue() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM table_queue", 0);
        String[] tableNames = {"table_song", "table_queue"};

        return ((RoomDatabase) this.database).getInvalidationTracker().createLiveData(tableNames, false, new QueryCallable(6, this, query));
    }

    /**
     * The Context is stored in database and the JSONArray in eventListener, and runCounter gets an
     * empty unmodifiable map.
     */
    public QueueManager(Context context, JSONArray actions, Object workerParameters) {
        eventListener = null;
        runCounter = Collections.unmodifiableMap(new HashMap<>());
        this.database = context;
        queueDao = workerParameters;
        eventListener = actions;
    }

    /**
     * Holds the four colors that toCustomTabsBundle reads, in argument order: toolbar, secondary
     * toolbar, navigation bar and navigation bar divider. Any of them may be null.
     */
    public QueueManager(Integer num, Integer num2, Integer num3, Integer num4) {
        super();
        this.database = num;
        this.queueDao = num2;
        this.eventListener = num3;
        this.runCounter = num4;
    }


    /**
     * Sets up the Room-backed fields: database for queries and transactions, queueDao for
     * insertQueue, and two QueueDeleteQuery objects built with 0 and 1.
     */
    public QueueManager(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.queueDao = new AdapterFactory(this, roomDatabase, 14);
        this.eventListener = new QueueDeleteQuery(roomDatabase, 0);
        this.runCounter = new QueueDeleteQuery(roomDatabase, 1);
    }

    public QueueManager(Random random) {
        initRandom(random);
    }

    /**
     * Three fields get empty HashMaps and runCounter keeps the given Random.
     */
    private void initRandom(Random random) {
        queueDao = new HashMap();
        runCounter = random;
        database = new HashMap();
        this.eventListener = new HashMap();
    }

    /**
     * Removes every entry whose Long value is at or below expirationTime. Keys are gathered first
     * and removed afterwards, because removing through the map while iterating its entrySet throws
     * ConcurrentModificationException for maps such as HashMap. For example, with expirationTime
     * 100 and values 50, 100 and 150, the first two entries are removed.
     */
    public static void removeExpired(long expirationTime, Map map) {
        ArrayList expiredKeys = new ArrayList();

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Long value = (Long) entry.getValue();
            if (value <= expirationTime) {
                expiredKeys.add(entry.getKey());
            }
        }

        for (int i = 0; i < expiredKeys.size(); i++) {
            map.remove(expiredKeys.get(i));
        }
    }

    /**
     * Each non-null color field is put under its own Custom Tabs extra key, and a null field adds
     * no key, so an instance built with four nulls yields an empty Bundle.
     */
    public Bundle toCustomTabsBundle() {
        Bundle bundle = new Bundle();

        if (((Integer) database) != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR",
                    ((Integer) database).intValue());
        }

        if (((Integer) queueDao) != null) {
            bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR",
                    ((Integer) queueDao).intValue());
        }

        if (((Integer) eventListener) != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR",
                    ((Integer) eventListener).intValue());
        }

        if (((Integer) runCounter) != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR",
                    ((Integer) runCounter).intValue());
        }

        return bundle;
    }

    public QueueManager(int i) {
        initByKind(i);
    }

    /**
     * Kind 6 sets up the same fields as the Random constructor, using a new Random. Kind 4 puts an
     * empty ArrayList in queueDao and an empty string in runCounter, and leaves the other two
     * null. Any other kind gets an empty ArrayMap, SparseArray, LongSparseArray and ArrayMap, in
     * field order.
     */
    private void initByKind(int kind) {
        switch (kind) {
        case 6:
            initRandom(new Random());
            break;
        case 4:
            database = null;
            queueDao = new ArrayList<>();
            eventListener = null;
            runCounter = "";
            break;
        default:
            database = new ArrayMap();
            queueDao = new SparseArray();
            eventListener = new LongSparseArray();
            runCounter = new ArrayMap();
            break;
        }
    }

}
