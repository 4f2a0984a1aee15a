/*
 * Coroutine body that attaches a shared recursive file observer to the music service once. It
 * checks the service's releasable slot. Only when the slot is empty does it fetch the observer
 * built from the music database, store it there, increment its watch count and start watching.
 * Later runs find the slot filled and do nothing.
 */
package app.playback.session;

import app.util.AndroidUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import media.scan.RecursiveFileObserver;

import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX;

import kotlin.jvm.functions.Function2;

public final class FileObserverAttachTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicPlayerServiceX service;

    public FileObserverAttachTask(MusicPlayerServiceX service, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FileObserverAttachTask(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileObserverAttachTask fileObserverAttachTaskX = (FileObserverAttachTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fileObserverAttachTaskX.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w8.c_2.G0(obj);
        MusicPlayerServiceX musicPlayerServiceX = this.service;
        Object obj2 = musicPlayerServiceX.releasable;
        // A non-null slot means an observer is already attached, so repeat runs skip both the
        // count increment and a second startWatching.
        if (obj2 == null) {
            try {
                RecursiveFileObserver recursiveFileObserverX = RecursiveFileObserver.lock.getInstance(musicPlayerServiceX.getMusicRoomDataBase());
                // The observer is stored before watchCount++ and startWatching, so if either of
                // those throws, the slot stays filled and later runs will not retry.
                musicPlayerServiceX.releasable = recursiveFileObserverX;
                recursiveFileObserverX.watchCount++;
                recursiveFileObserverX.startWatching();
                AndroidUtils.logError("file observer attached from service");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
