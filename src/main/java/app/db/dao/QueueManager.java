package app.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;

import adapter.QueueTask;

import builders.Builders;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult.Closed;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.channels.ChannelResult.Failed;

import collect.CandidateList;

import collection.ArrayMap;
import collection.FragmentMap;

import compare.PriorityComparator;

import context.ContextKeys;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import drm.DrmEventDispatcher;
import drm.DrmSessionEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import org.json.JSONArray;

import player.SourceContext;
import player.SourceHolder;

import query.QueryCallable;

import app.queue.QueueAndSong;
import app.queue.QueueModel;

import room.EntityInsertionAdapter;
import room.LiveData;
import room.RoomDatabase;
import room.RoomSqlQuery;

import search.PlayerUtils;

import selection.Candidate;

import source.EventDispatcher;
import source.LoadEventInfo;
import source.MediaLoadData;
import source.MediaPeriodId;
import source.MediaSourceEventListener;

import pool.QueryStringBuilder;


import app.background.tasks.ActionHandler;
import app.background.tasks.AdLoadCallback;
import tasks.DispatchMode;
import tasks.DrainCoroutine;
import tasks.EventSink;
import tasks.TaskRequest;

import util.Util;

/**
 * Each constructor stores different types in these four fields, and each method casts them back to
 * the types its matching constructor stored. Calling a method on an instance built by another
 * constructor fails with ClassCastException.
 */
public final class QueueManager implements MediaSourceEventListener, DrmSessionEventListener {
    public Object queueDao;
    public Object eventListener;
    public Object database;
    public Object runCounter;

    public ArrayList<QueueAndSong> loadQueue() {
        RoomSqlQuery roomSqlQuery = RoomSqlQuery.create(0, "SELECT * FROM table_queue");
        RoomDatabase roomDatabase = ((RoomDatabase) this.database);
        roomDatabase.assertNotSuspendingTransaction();
        Cursor queryResult = com.bumptech.glide.f_2.F(roomDatabase, roomSqlQuery, true);

        try {
            int columnSongId = com.bumptech.glide.e_2.v(queryResult, "songId");
            int columnId = com.bumptech.glide.e_2.v(queryResult, "id");
            FragmentMap songsMap = new FragmentMap();

            // The first pass only collects distinct song ids, so all songs can be fetched in one
            // batched lookup.
            while (queryResult.moveToNext()) {
                songsMap.put(queryResult.getLong(columnSongId), null);
            }

            // This rewinds the cursor. Without it, the second loop would read nothing and the
            // result would be empty.
            queryResult.moveToPosition(-1);
            loadSongsByIds(songsMap);
            ArrayList<QueueAndSong> result = new ArrayList<>(queryResult.getCount());

            while (queryResult.moveToNext()) {
                long songId = queryResult.getLong(columnSongId);
                Long id = queryResult.isNull(columnId) ? null : queryResult.getLong(columnId);
                QueueModel queueModel = new QueueModel(id, songId);
                // This is null when no table_song row matched the queue entry's songId.
                AudioModel songModel = (AudioModel) songsMap.get(queryResult.getLong(columnSongId), null);
                result.add(new QueueAndSong(queueModel, songModel));
            }
            return result;
        } finally {
            queryResult.close();
            roomSqlQuery.release();
        }
    }

    public void insertQueue(ArrayList<QueueModel> queue) {
        RoomDatabase roomDatabase = ((RoomDatabase) this.database);
        roomDatabase.assertNotSuspendingTransaction();
        // The commit happens only if the insert returns. On a throw, endTransaction rolls back the
        // whole batch.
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

    public void loadSongsByIds(FragmentMap songsMap) {
        if (songsMap.isEmpty()) {
            return;
        }

        // 999 is SQLite's long-standing default limit on bound parameters per statement. For
        // example, 2500 ids are queried as chunks of 999, 999 and 502, and each recursive call
        // takes the direct path below.
        if (songsMap.size() > 999) {
            // Load the ids in chunks of 999 and copy each chunk's results back.
            FragmentMap tempMap = new FragmentMap(999);
            int chunkCount = songsMap.size();
            // chunkIndex survives across outer iterations, so each chunk resumes where the
            // previous one stopped.
            int chunkIndex = 0;

            while (true) {
                int processedCount = 0;
                boolean chunkCompleted = false;

                while (chunkIndex < chunkCount) {
                    tempMap.put(songsMap.keyAt(chunkIndex), (AudioModel) null);
                    ++chunkIndex;

                    if (++processedCount == 999) {
                        loadSongsByIds(tempMap);

                        int tempSize = tempMap.size();

                        for (int i = 0; i < tempSize; ++i) {
                            songsMap.put(tempMap.keyAt(i), tempMap.valueAt(i));
                        }

                        // A fresh map per chunk keeps ids from an earlier chunk from being queried
                        // again.
                        tempMap = new FragmentMap(999);
                        chunkCompleted = true;
                        break;
                    }
                }

                if (chunkCompleted) {
                    continue;
                }

                // This handles the final partial chunk. When the count is an exact multiple of
                // 999, it is empty and skipped.
                if (processedCount > 0) {
                    loadSongsByIds(tempMap);

                    int tempSize = tempMap.size();

                    for (int i = 0; i < tempSize; ++i) {
                        songsMap.put(tempMap.keyAt(i), tempMap.valueAt(i));
                    }
                }
                // Returning here keeps the single IN query below from running with more than 999
                // parameters.
                return;
            }
        }

        StringBuilder queryBuilder = QueryStringBuilder.startQuery("SELECT `songId`,`title`,`path`,`duration`,`durationWithLong`,`size`,`pos`,`artistId`,`artist`,`albumId`,`album`,`displayName`,`createdDateWithLong`,`thumbnail`,`createdDate`,`folderName`,`folderPath`,`year`,`isFavourite`,`count`,`uri`,`genreName` FROM `table_song` WHERE `songId` IN (");
        int placeholderCount = songsMap.size();
        com.bumptech.glide.e_2.d(queryBuilder, placeholderCount);
        String queryString = queryBuilder.append(")").toString();
        RoomSqlQuery query = RoomSqlQuery.create(placeholderCount + 0, queryString);
        // SQLite bind indices start at 1.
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

            // Without a songId column, every value in the map is left null.
            if (songIdColumnIndex == -1) {
                return;
            }

            AudioModel song;
            Integer tempInt;
            while (cursor.moveToNext()) {
                long songId = cursor.getLong(songIdColumnIndex);
                // Compaction must come first because the binary search reads the raw keys array
                // and count directly.
                if (songsMap.garbage) {
                    songsMap.gc();
                }

                // Only requested ids are filled, replacing their null placeholders. Ids with no
                // song row keep a null value.
                boolean containsKey = PlayerUtils.binarySearch(songsMap.keys, songsMap.count, songId) >= 0;
                if (containsKey) {
                    song = new AudioModel();
                    // Column indices follow the SELECT order above, so index 0 is songId. Keep the
                    // two in step.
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
                    tempInt = cursor.isNull(18) ? null : cursor.getInt(18);
                    // An integer column maps to a Boolean: nonzero is true and SQL NULL stays
                    // null.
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

    public final LiveData observeQueue() {
        RoomSqlQuery query = RoomSqlQuery.create(0, "SELECT * FROM table_queue");
        // Both tables are observed, so the LiveData re-queries when either queue rows or song rows
        // change.
        String[] tableNames = {"table_song", "table_queue"};

        return ((RoomDatabase) this.database).invalidationTracker.createLiveData(tableNames, false, new QueryCallable(6, this, query));
    }

    @Override
    public void onSessionReady() {

    }

    public QueueManager(Context context, JSONArray actions, androidx.work.p_2 workerParameters) {
        eventListener = null;
        runCounter = Collections.unmodifiableMap(new HashMap<>());
        this.database = context;
        queueDao = workerParameters;
        eventListener = actions;
    }

    /**
     * The order is toolbar, secondary toolbar, navigation bar, then navigation bar divider colour,
     * as read by toCustomTabsBundle.
     */
    public QueueManager(Integer num, Integer num2, Integer num3, Integer num4) {
        super();
        this.database = num;
        this.queueDao = num2;
        this.eventListener = num3;
        this.runCounter = num4;
    }

    /**
     * The parent's dispatchers serve as the first cached ones until prepareEventState replaces
     * them.
     */
    public QueueManager(SourceContext sourceContext, SourceHolder sourceHolder) {
        this.runCounter = sourceContext;
        this.queueDao = sourceContext.eventDispatcher;
        this.eventListener = sourceContext.drmEventDispatcher;
        this.database = sourceHolder;
    }

    // Translates the child period id and window index before forwarding, and refreshes
    // the cached dispatchers when they no longer match.
    public final boolean prepareEventState(int windowIndex, MediaPeriodId mediaPeriodId) {
        MediaPeriodId childPeriodId = null;
        // A null period id is a window-level event and is forwarded with a null child id.
        if (mediaPeriodId != null) {
            SourceHolder holder = (SourceHolder) this.database;
            for (int i = 0; i < holder.mediaPeriodIds.size(); i++) {
                if (((MediaPeriodId) holder.mediaPeriodIds.get(i)).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                    childPeriodId = mediaPeriodId.copyWithPeriodUid(Pair.create(holder.uid, mediaPeriodId.periodUid));
                    break;
                }
            }
            // Events for periods that do not belong to this holder are dropped, and no listener is
            // called.
            if (childPeriodId == null) {
                return false;
            }
        }
        // For example, window 2 in a holder whose firstWindowIndex is 5 is reported as window 7.
        int childWindowIndex = windowIndex + ((SourceHolder) this.database).firstWindowIndex;
        EventDispatcher eventDispatcher = (EventDispatcher) this.queueDao;
        // The cached dispatcher is reused until its target changes. A replacement shares the
        // parent's listener list.
        if (eventDispatcher.windowIndex != childWindowIndex || !Util.areEqual(eventDispatcher.mediaPeriodId, childPeriodId)) {
            EventDispatcher parentDispatcher = ((SourceContext) this.runCounter).eventDispatcher;
            this.queueDao = new EventDispatcher(parentDispatcher.listeners, childWindowIndex, childPeriodId, 0L);
        }
        DrmEventDispatcher drmEventDispatcher = (DrmEventDispatcher) this.eventListener;
        if (drmEventDispatcher.windowIndex != childWindowIndex || !Util.areEqual(drmEventDispatcher.mediaPeriodId, childPeriodId)) {
            DrmEventDispatcher parentDrmDispatcher = ((SourceContext) this.runCounter).drmEventDispatcher;
            this.eventListener = new DrmEventDispatcher(parentDrmDispatcher.listeners, childWindowIndex, childPeriodId);
        }
        return true;
    }

    @Override
    public void onDrmKeysLoaded(int windowIndex, MediaPeriodId mediaPeriodId) {
        if (prepareEventState(windowIndex, mediaPeriodId)) {
            ((DrmEventDispatcher) this.eventListener).keysLoaded();
        }
    }

    @Override
    public void onDrmSessionAcquired(int windowIndex, MediaPeriodId mediaPeriodId, int state) {
        if (prepareEventState(windowIndex, mediaPeriodId)) {
            ((DrmEventDispatcher) this.eventListener).acquired(state);
        }
    }

    @Override
    public void onDrmSessionManagerError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error) {
        if (prepareEventState(windowIndex, mediaPeriodId)) {
            ((DrmEventDispatcher) this.eventListener).error(error);
        }
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        if (prepareEventState(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.queueDao).downstreamFormatChanged(mediaLoadData);
        }
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (prepareEventState(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.queueDao).loadCanceled(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (prepareEventState(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.queueDao).loadCompleted(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        if (prepareEventState(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.queueDao).loadError(loadEventInfo, mediaLoadData, error, wasCanceled);
        }
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (prepareEventState(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.queueDao).loadStarted(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        if (prepareEventState(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.queueDao).upstreamDiscarded(mediaLoadData);
        }
    }

    @Override
    public void onDrmKeysRemoved(int windowIndex, MediaPeriodId mediaPeriodId) {
        if (prepareEventState(windowIndex, mediaPeriodId)) {
            ((DrmEventDispatcher) this.eventListener).keysRemoved();
        }
    }

    public QueueManager(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.queueDao = new QueueTask(this, roomDatabase, 14);
        this.eventListener = new QueueDeleteQuery(roomDatabase, 0);
        this.runCounter = new QueueDeleteQuery(roomDatabase, 1);
    }

    @Override
    public void onDrmSessionReleased(int windowIndex, MediaPeriodId mediaPeriodId) {
        if (prepareEventState(windowIndex, mediaPeriodId)) {
            ((DrmEventDispatcher) this.eventListener).released();
        }
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, MediaPeriodId mediaPeriodId) {
        if (prepareEventState(windowIndex, mediaPeriodId)) {
            ((DrmEventDispatcher) this.eventListener).keysRestored();
        }
    }

    public void startDrain(TaskRequest requestModel) {
        try {
            Channel channel = (Channel) this.eventListener;
            // trySend cannot be called from Java; on this unbounded channel offer fails only once closed.
            Object object = channel.offer(requestModel) ? requestModel : new Closed(null);
            if (object instanceof Closed) {
                Throwable throwable = ((Closed) object).cause;
                // A closed channel rethrows its cause, or a ClosedChannelException if it closed
                // without one.
                throw throwable == null ? new ClosedSendChannelException("Channel was closed normally") : throwable;
            }
            if (object instanceof Failed) {
                throw new IllegalStateException("Check failed.");
            }
            // Only the request that finds the counter at zero launches a drain coroutine. Later
            // ones just raise the count.
            if (((AtomicInteger) this.runCounter).getAndIncrement() == 0) {
                CoroutineScope coroutineScope = (CoroutineScope) this.database;
                Builders.launch(coroutineScope, null, 0, new DrainCoroutine(this, null), 3);
            }
        } catch (Throwable throwable) {
            // Checked exceptions pass through unwrapped.
            throw QueueManager.rethrow(throwable);
        }
    }

    public QueueManager(Random random) {
        initRandom(random);
    }

    /**
     * queueDao holds priority exclusions, database holds location exclusions and eventListener
     * caches weighted picks. Exclusion values are expiry times.
     */
    private void initRandom(Random random) {
        queueDao = new HashMap();
        runCounter = random;
        database = new HashMap();
        this.eventListener = new HashMap();
    }

    /**
     * Only candidates sharing the top priority after sorting compete. One of them is drawn at
     * random in proportion to weight, and the choice is cached per group.
     */
    public Candidate pickWeightedSong(CandidateList candidates) {
        ArrayList<Candidate> options = pickCandidates(candidates);

        // With fewer than two options, no random draw is made.
        if (options.size() < 2) {
            return (Candidate) com.bumptech.glide.d_2.K(options, null);
        }

        Collections.sort(options, new PriorityComparator(2));

        List<Pair<String, Integer>> keyList = new ArrayList<>();
        int currentType = options.get(0).priority;

        for (int i = 0; i < options.size(); i++) {
            Candidate opt = options.get(i);
            if (currentType == opt.priority) {
                Integer songPriority = opt.weight;
                Pair<String, Integer> key = new Pair<>(opt.location, songPriority);
                keyList.add(key);
            } else {
                // When exactly one candidate has the top priority, it wins without a draw.
                if (keyList.size() == 1) {
                    return options.get(0);
                }
                break;
            }
        }

        // Lists compare by content, so a group with the same locations and weights returns the
        // earlier pick.
        Candidate cachedResult = (Candidate) ((Map) this.eventListener).get(keyList);
        if (cachedResult != null) {
            return cachedResult;
        }

        List<Candidate> subList = options.subList(0, keyList.size());
        int totalWeight = 0;

        for (int j = 0; j < subList.size(); j++) {
            totalWeight += subList.get(j).weight;
        }

        // Random.nextInt throws IllegalArgumentException unless totalWeight is positive. For
        // weights 3 and 1, draws 0 to 2 pick the first candidate and 3 picks the second.
        int randomWeight = ((Random) this.runCounter).nextInt(totalWeight);
        int cumulativeWeight = 0;
        Candidate selected;

        int k = 0;
        while (true) {
            // This fallback takes the last candidate if no cumulative weight exceeds the draw.
            if (k >= subList.size()) {
                selected = (Candidate) com.bumptech.glide.d_2.N(subList);
                break;
            }
            selected = subList.get(k);
            cumulativeWeight += selected.weight;
            if (randomWeight < cumulativeWeight) {
                break;
            }
            k++;
        }

        ((Map) this.eventListener).put(keyList, selected);
        return selected;
    }

    /**
     * Expired exclusions are purged first so stale entries do not block candidates. A candidate is
     * excluded by its location or by its priority.
     */
    public ArrayList<Candidate> pickCandidates(CandidateList candidates) {
        // Exclusion times are in elapsedRealtime milliseconds, so they are unaffected by
        // wall-clock changes.
        long currentTime = SystemClock.elapsedRealtime();
        QueueManager.removeExpired(currentTime, (Map) this.database);
        QueueManager.removeExpired(currentTime, (Map) this.queueDao);

        ArrayList<Candidate> result = new ArrayList<>();

        for (int i = 0; i < candidates.size(); i++) {
            Candidate candidate = (Candidate) candidates.get(i);

            if (!((Map) this.database).containsKey(candidate.location) &&
                    !((Map) this.queueDao).containsKey(candidate.priority)) {
                result.add(candidate);
            }
        }

        return result;
    }

    /**
     * Every value must be a non-null Long. A null value throws when it is unboxed.
     */
    public static void removeExpired(long expirationTime, Map map) {
        // Keys are collected first because removing entries while iterating entrySet would throw
        // ConcurrentModificationException.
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

    public static void putLatest(Object object, long latest, Map map) {
        // The later of the stored and new times is kept, so a shorter exclusion never shortens an
        // existing one.
        if (map.containsKey(object)) {
            Long prev = (Long) map.get(object);
            latest = Math.max(latest, prev);
            int i = Util.flags;
        }

        map.put(object, latest);
    }

    /**
     * Only colours that were set become extras. Omitted ones leave the browser's defaults.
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

    private void initByKind(int kind) {
        switch (kind) {
        case 6:
            // Kind 6 matches the Random constructor, with a fresh Random.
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
            eventListener = new FragmentMap();
            runCounter = new ArrayMap();
            break;
        }
    }

    public QueueManager(CoroutineScope coroutineScope, ActionHandler actionHandler, EventSink eventSink) {
        super();
        DispatchMode dispatchMode = DispatchMode.DEFAULT;
        database = coroutineScope;
        queueDao = eventSink;
        // Integer.MAX_VALUE capacity leaves the channel effectively unbounded.
        eventListener = kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        runCounter = new AtomicInteger(0);
        CompletableJob job = (CompletableJob) ((CoroutineScope) this.database).getCoroutineContext().get(ContextKeys.jobKey);
        // The completion handler is registered only when the scope's context carries a job.
        if (job != null) {
            AdLoadCallback completionHandler = new AdLoadCallback(0, actionHandler, this, dispatchMode);
            Job job2 = (Job) job;
            job2.invokeOnCompletion(false, true, completionHandler);
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and never checked, so any throwable escapes unchanged. The return
        // type lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }

}
