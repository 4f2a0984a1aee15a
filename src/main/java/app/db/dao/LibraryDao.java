package app.db.dao;

import android.database.Cursor;
import android.graphics.Typeface;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import adapters.DaoInvoker;
import app.queue.FavouriteModel;
import callables.LiveDataCallable;
import clock.ClockSource;
import collection.DependencyMap;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import di.Factory;
import emoji.GlyphNode;
import emoji.GlyphTree;
import events.EventStore;
import inject.Provider;
import metadata.MetadataReader;
import metadata.MetadataTable;
import pool.ObjectPool;
import roomdb.EntityInsertionAdapter;
import roomdb.LiveData;
import roomdb.RoomDatabase;
import roomdb.RoomSqlQuery;
import scheduling.TaskScheduler;
import scheduling.WorkerFactory;
import slots.SlotTable;
import sqlite.SqliteStatement;
import statement.DatabaseHelper;
import tasks.QueuedTask;

/**
 * One class serves several unrelated roles. The constructor used decides what the four Object
 * fields hold, and each method casts them to the types its own constructor stored. Calling a
 * method meant for another role throws ClassCastException.
 */
public final class LibraryDao implements Factory {
    public Object database;
    public Object inserter;
    public Object deleter;
    public Object updater;

    /**
     * Kind 7 builds the serial task queue and kind 2 the dependency graph. Any other value leaves
     * all four fields null.
     */
    public LibraryDao(int kind) {
        if (kind != 2) {
            if (kind != 7) {
                return;
            }
            // Serial task queue: pending tasks, current task, work queue and a single-thread executor
            this.deleter = new ArrayDeque();
            this.updater = null;
            LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
            this.database = queue;
            // The executor has one core and one maximum thread over an unbounded queue, so tasks
            // given to it run one at a time in submission order.
            this.inserter = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
            return;
        }
        // Dependency graph: list pool, adjacency map, sort result and marked set
        this.database = new ObjectPool(10, 1);
        this.inserter = new DependencyMap();
        this.deleter = new ArrayList();
        this.updater = new HashSet();
    }

    /**
     * A task starts only when no task is current (updater is null). While updater holds a task,
     * later tasks wait in the deque, and this method never clears updater.
     */
    public final void enqueue(final QueuedTask queuedTask) {
        queuedTask.owner = this;
        final ArrayDeque tasks = (ArrayDeque) this.deleter;
        tasks.add(queuedTask);
        if ((QueuedTask) updater == null) {
            final QueuedTask nextTask = (QueuedTask) tasks.poll();
            updater = nextTask;
            if (nextTask != null) {
                nextTask.executeOnExecutor((ThreadPoolExecutor) this.inserter);
            }
        }
    }

    /**
     * This works only on an instance built with the four-argument constructor holding Integers.
     * Any other role throws ClassCastException.
     */
    public final QueueManager buildSummary() {
        return new QueueManager((Integer) database, (Integer) inserter, (Integer) deleter, (Integer) updater);
    }

    /**
     * Depth-first post-order: a node joins visitedList only after all its dependencies, so
     * visitedList ends dependency-first. For example, A->B and B->C give [C, B, A]. path holds the
     * nodes on the current recursion stack.
     */
    public final void topologicalVisit(Object node, ArrayList visitedList, HashSet path) {
        // Finished nodes return at once, so a shared dependency is listed only once.
        if (visitedList.contains(node)) return;

        if (!path.contains(node)) {
            path.add(node);
            ArrayList dependencies = (ArrayList) ((DependencyMap) inserter).getOrDefault(node, null);
            if (dependencies != null) {
                for (int k = 0, size = dependencies.size(); k < size; k++) {
                    topologicalVisit(dependencies.get(k), visitedList, path);
                }
            }
            // The node leaves path before it joins visitedList, so a node reached by two routes (a
            // diamond) is not taken for a cycle.
            path.remove(node);
            visitedList.add(node);
            return;
        }

        // Reached only when the node is already on the current path, so revisiting it would mean a
        // cycle.
        throw new RuntimeException("This graph contains cyclic dependencies");
    }


    /**
     * All four providers are queried on every call, and each call builds a new TaskScheduler.
     */
    @Override
    public Object get() {
        final Executor executor = (Executor) ((Provider) this.database).get();
        final ClockSource clockSource = (ClockSource) ((Provider) this.inserter).get();
        final WorkerFactory workerFactory = (WorkerFactory) ((Provider) this.deleter).get();
        final EventStore eventStore = (EventStore) ((Provider) this.updater).get();
        return new TaskScheduler(executor, clockSource, workerFactory, eventStore);
    }

    /**
     * If the update throws, setTransactionSuccessful is skipped and endTransaction does not
     * commit. The pooled statement goes back to deleter either way.
     */
    public final void removeFavourite(long id) {
        ((RoomDatabase) this.database).assertOpen();
        SqliteStatement statement = ((DatabaseHelper) this.deleter).acquire();
        statement.bindLong(1, id);

        ((RoomDatabase) this.database).beginTransaction();

        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((DatabaseHelper) this.deleter).release(statement);
        }

    }

    /**
     * All rows share one transaction: either every row commits or none does. An empty list still
     * opens and ends a transaction.
     */
    public final void insertFavourites(ArrayList arrayList) {
        ((RoomDatabase) this.database).assertOpen();
        ((RoomDatabase) this.database).beginTransaction();

        try {
            ((EntityInsertionAdapter) this.inserter).insertAll(arrayList);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }

    }

    /**
     * Gives 0 when the cursor has no row. The finally closes the cursor and releases the query
     * even if reading throws.
     */
    public final int countFavourite(long songId) {
        RoomSqlQuery roomQuery = RoomSqlQuery.acquire(1, "Select count(songId) from table_favourite where songId = ?");
        roomQuery.bindLong(1, songId);
        ((RoomDatabase) this.database).assertOpen();
        final Cursor cursor = f_2.F((RoomDatabase) this.database, roomQuery, false);

        int result = 0;

        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }

            return result;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    /**
     * Rows come back ordered by songId. NULL columns become null Longs, and the placeholder values
     * of the model are overwritten on every row.
     */
    public final ArrayList getAllFavourites() {
        ArrayList data;

        RoomSqlQuery roomQuery = RoomSqlQuery.acquire(0, "SELECT * FROM table_favourite order by table_favourite.songId");
        ((RoomDatabase) this.database).assertOpen();

        Cursor cursor = f_2.F((RoomDatabase) this.database, roomQuery, false);

        try {
            int idIndex = e_2.v(cursor, "id");
            int songIdIndex = e_2.v(cursor, "songId");
            int createdAtIndex = e_2.v(cursor, "created_at");
            data = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                FavouriteModel favouriteModel = new FavouriteModel(null, -1L, 0L);
                Long createdAt = null;

                final Long id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getLong(idIndex);
                }

                favouriteModel.id = id;
                Long songId;

                if (cursor.isNull(songIdIndex)) {
                    songId = null;
                } else {
                    songId = cursor.getLong(songIdIndex);
                }

                favouriteModel.songId = songId;

                if (!cursor.isNull(createdAtIndex)) {
                    createdAt = cursor.getLong(createdAtIndex);
                }

                favouriteModel.createdAt = createdAt;
                data.add(favouriteModel);

            }
        } finally {
            cursor.close();
            roomQuery.release();
        }

        return data;
    }

    /**
     * The inner join drops favourites with no matching song. The query is handed to the callable,
     * not released here. The result re-runs when either listed table changes.
     */
    public final LiveData observeFavouriteSongs() {
        RoomSqlQuery roomQuery = RoomSqlQuery.acquire(0, "SELECT * FROM table_song INNER JOIN table_favourite ON table_song.songId = table_favourite.songId order by table_favourite.songId");

        return ((RoomDatabase) this.database).invalidationTracker.createLiveData(new String[]{"table_song", "table_favourite"}, false, new LiveDataCallable(5, this, roomQuery));
    }


    public LibraryDao(final Object database, final Object inserter, final Object deleter, final Object updater) {
        this.database = database;
        this.inserter = inserter;
        this.deleter = deleter;
        this.updater = updater;
    }

    /**
     * Room DAO role: inserter adds rows, and deleter and updater are statement helpers of kinds 0
     * and 1.
     */
    public LibraryDao(final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.inserter = new DaoInvoker(this, roomDatabase, 11);
        this.deleter = new FavouriteDeleteQuery(roomDatabase, 0);
        this.updater = new FavouriteDeleteQuery(roomDatabase, 1);
    }

    /**
     * Field 6 of the metadata is a vector whose length sits where its offset points. Two chars are
     * reserved per entry so a codepoint needing a surrogate pair fits; entry 3, for example,
     * starts at char 6.
     */
    public LibraryDao(final Typeface typeface, final MetadataReader metadataReader) {
        this.updater = typeface;
        this.database = metadataReader;
        this.deleter = new GlyphTree(1024);
        int n;
        // An offset of 0 means the field is absent, which gives an empty array and no entries.
        if ((n = ((MetadataReader) this.database).fieldOffset(6)) != 0) {
            final MetadataReader reader = (MetadataReader) this.database;
            final int position = n + reader.offset;
            n = reader.buffer.getInt(position + reader.buffer.getInt(position)) * 2;
        } else {
            n = 0;
        }
        this.inserter = new char[n];
        int count;
        if ((count = ((MetadataReader) this.database).fieldOffset(6)) != 0) {
            final MetadataReader reader = (MetadataReader) this.database;
            final int position = count + reader.offset;
            count = reader.buffer.getInt(position + reader.buffer.getInt(position));
        } else {
            count = 0;
        }
        for (int i = 0; i < count; ++i) {
            final GlyphNode glyphNode = new GlyphNode(this, i);
            final MetadataTable table = glyphNode.table();
            final int codepointOffset = table.fieldOffset(4);
            int codepoint;
            if (codepointOffset != 0) {
                codepoint = table.buffer.getInt(codepointOffset + table.offset);
            } else {
                codepoint = 0;
            }
            // toChars writes one char for a codepoint inside the Basic Multilingual Plane, leaving
            // the second slot of that entry as '\0'.
            Character.toChars(codepoint, (char[]) this.inserter, i * 2);
            // insert takes codepointLength() - 1 as its end index, so an empty entry must fail
            // here first.
            d_2.k(glyphNode.codepointLength() > 0, "invalid metadata codepoint length");
            ((GlyphTree) this.deleter).insert(glyphNode, 0, glyphNode.codepointLength() - 1);
        }
    }

    /**
     * Both working arrays match slotTable.size and start all false.
     */
    public LibraryDao(final SlotTable slotTable, final boolean[] flags) {
        this.database = slotTable;
        this.inserter = flags;
        final int size = slotTable.size;
        this.deleter = new boolean[size];
        this.updater = new boolean[size];
    }

    public final void insertFavourite(final FavouriteModel favouriteModel) {
        ((RoomDatabase) this.database).assertOpen();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.inserter).insert(favouriteModel);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }
}
