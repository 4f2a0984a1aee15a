/*
 * A coroutine body that attaches a RecursiveFileObserver to the songs screen once. It fetches the
 * instance for the fragment's music database through RecursiveFileObserver.lock.getInstance and
 * stores it in fragment.updateJob. It then raises the observer's watchCount, starts watching and
 * logs the attach. Because the work is guarded by updateJob being null, later runs do nothing once
 * the field is set.
 */
package app.songs;

import app.util.AndroidUtils;

import kotlin.Unit;

import media.scan.RecursiveFileObserver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import w8.c_2;

import kotlin.jvm.functions.Function2;

public final class FileObserverAttachCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SongsFragment fragment;

    public FileObserverAttachCoroutine(SongsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new FileObserverAttachCoroutine(this.fragment, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileObserverAttachCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.G0(obj);
        SongsFragment fragment = this.fragment;
        // This guard makes repeat runs harmless: after one successful attach, watchCount is not
        // raised again by this fragment.
        if (fragment.updateJob == null) {
            try {
                // The field is assigned before watching starts. If startWatching throws, updateJob
                // stays set and later runs skip the attach.
                fragment.updateJob = RecursiveFileObserver.lock.getInstance(fragment.getMusicRoomDataBase());

                RecursiveFileObserver recursiveFileObserver = fragment.updateJob;
                // watchCount goes up before startWatching, so it is already raised even when
                // startWatching fails.
                recursiveFileObserver.watchCount++;
                recursiveFileObserver.startWatching();

                AndroidUtils.logError("file observer attached from songs fragment");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

}
