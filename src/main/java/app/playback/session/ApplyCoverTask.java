/*
 * Coroutine body that installs one bitmap as the notification's artwork and then refreshes the
 * notification, all in one step with no suspension point.
 */
package app.playback.session;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import playback.notification.PlaybackNotification;

import kotlin.jvm.functions.Function2;

public final class ApplyCoverTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackNotification artHolder;
    public final Bitmap bitmap;

    public ApplyCoverTask(PlaybackNotification artHolder, Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.artHolder = artHolder;
        this.bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the captured notification and bitmap into a new instance bound to the given
        // continuation, which invoke then runs.
        return new ApplyCoverTask(this.artHolder, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on the calling thread and returns Unit whatever invokeSuspend
        // returned.
        ApplyCoverTask applyCoverTaskX = (ApplyCoverTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyCoverTaskX.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w8.c_2.G0(obj);
        // Artwork is set before update so the refresh shows the new bitmap.
        this.artHolder.setArtwork(this.bitmap);
        this.artHolder.update();
        return Unit.INSTANCE;
    }
}
