package app.playback.session;

import app.util.AndroidUtils;

import hc.v_2;

import lb.z_2;

import media.scan.RecursiveFileObserver;

import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX;

import funcs.p_2;

/**
 * Coroutine body that attaches the shared file observer to the service at most once.
 */
public final class FileObserverAttachTask extends rb.g_2 implements p_2 {
    public final MusicPlayerServiceX service;

    public FileObserverAttachTask(MusicPlayerServiceX service, pb.d_2 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final pb.d_2 create(Object obj, pb.d_2 continuation) {
        return new FileObserverAttachTask(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileObserverAttachTask fileObserverAttachTaskX = (FileObserverAttachTask) create((v_2) obj, (pb.d_2) obj2);
        z_2 unit = z_2.a;
        fileObserverAttachTaskX.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qb.a_2 suspended = qb.a_2.COROUTINE_SUSPENDED;
        w8.c_2.G0(obj);
        MusicPlayerServiceX musicPlayerServiceX = this.service;
        Object obj2 = musicPlayerServiceX.releasable;
        // Skips the attach when the service already holds an observer. If getInstance throws,
        // releasable stays null and a later run tries again. If startWatching throws, releasable
        // is already set and no retry happens.
        if (obj2 == null) {
            try {
                RecursiveFileObserver recursiveFileObserverX = RecursiveFileObserver.lock.getInstance(musicPlayerServiceX.getMusicRoomDataBase());
                musicPlayerServiceX.releasable = recursiveFileObserverX;
                // The count goes up before startWatching, so it is raised even when startWatching
                // fails.
                recursiveFileObserverX.watchCount++;
                recursiveFileObserverX.startWatching();
                AndroidUtils.logError("file observer attached from service");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return z_2.a;
    }
}
