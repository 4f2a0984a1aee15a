package app.songs;

import app.util.AndroidUtils;

import lb.z_2;

import media.scan.RecursiveFileObserver;

import pb.d_2;

import app.coroutines.a_2;

import continuation.g_2;

import app.textappearance.c_2;

import funcs.p_2;

/**
 * This attaches the shared RecursiveFileObserver to the songs fragment at most once while
 * updateJob stays set.
 */
public final class FileObserverAttachCoroutine extends g_2 implements p_2 {
    public final SongsFragment fragment;

    public FileObserverAttachCoroutine(SongsFragment fragment, d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return (new FileObserverAttachCoroutine(this.fragment, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileObserverAttachCoroutine) this.create(scope, (d_2) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        c_2.G0(obj);
        SongsFragment fragment = this.fragment;
        // The guard stops repeated runs from raising watchCount again for the same fragment.
        if (fragment.updateJob == null) {
            try {
                fragment.updateJob = RecursiveFileObserver.lock.getInstance(fragment.getMusicRoomDataBase());

                RecursiveFileObserver recursiveFileObserver = fragment.updateJob;
                // watchCount is raised before startWatching, so it stays raised if startWatching
                // throws; if getInstance throws, updateJob stays null and a later run tries again.
                recursiveFileObserver.watchCount++;
                recursiveFileObserver.startWatching();

                AndroidUtils.logError("file observer attached from songs fragment");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return z_2.a;
    }

}
