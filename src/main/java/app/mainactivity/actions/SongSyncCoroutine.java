/*
 * Rebuilds the stored play queue from a list of songs. It keeps only songs whose path matches
 * exactly one row in the song table, maps each to a queue entry carrying the song id, and replaces
 * the queue in one call. The whole pass runs inside one try block, so any failure leaves the queue
 * untouched and the coroutine still completes with Unit.
 */
package app.mainactivity.actions;

import app.db.dao.QueueManager;
import app.db.dao.SongDao;
import app.queue.QueueModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

import java.util.ArrayList;
import java.util.Iterator;

public final class SongSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList songs;
    public final MainActivityX activity;

    public SongSyncCoroutine(ArrayList songs, MainActivityX activity, Continuation continuation) {
        super(2, continuation);
        this.songs = songs;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SongSyncCoroutine(this.songs, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SongSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        w8.c_2.G0(result);
        try {
            // The loop runs over a toList snapshot, so it does not iterate the caller's list
            // directly.
            Iterable iterable = (Iterable) kotlin.collections.CollectionsKt.toList(this.songs);
            ArrayList matched = new ArrayList();
            for (Object item : iterable) {
                AudioModel audioModel = (AudioModel) item;
                // The DAO is fetched again for every song. When it is null, that song counts as
                // missing.
                SongDao songDao = this.activity.getMusicRoomDataBase().songDao();
                boolean exists = false;
                // The count must be exactly 1. A path with 0 rows or with duplicate rows (2 or
                // more) is left out. For example, counts 1, 0, 2 keep only the first song.
                if (songDao != null && songDao.countByPath(audioModel.getPath()) == 1) {
                    exists = true;
                }
                if (exists) {
                    matched.add(item);
                }
            }
            // collectionSizeOrDefault returns matched's size here, so the list is sized exactly.
            // Entries keep the order of the source songs.
            ArrayList queueItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matched, 10));
            Iterator it = matched.iterator();
            while (it.hasNext()) {
                queueItems.add(new QueueModel(null, ((AudioModel) it.next()).getId()));
            }
            QueueManager queueManager = this.activity.getMusicRoomDataBase().queueManager();
            if (queueManager != null) {
                // With a null queue manager nothing is written, and the old queue stays as it was.
                queueManager.replaceQueue(queueItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
