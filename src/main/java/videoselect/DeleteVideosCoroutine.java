/*
 * Coroutine body that runs straight through without suspending. It builds a SHOW_SNACK_BAR_VIDEOS
 * PlayerEvent carrying the "deleted successfully" text, passes it to f_2.J, finishes the selection
 * activity and then applies the fade transition. create and invoke make a fresh instance bound to
 * the same activity for each run.
 */
package videoselect;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.videoplayerx.activity.selection.ActivitySelectVideos;

import kotlin.coroutines.Continuation;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import w8.c_2;

import kotlin.jvm.functions.Function2;

public final class DeleteVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivitySelectVideos activity;

    public DeleteVideosCoroutine(ActivitySelectVideos activitySelectVideos, Continuation continuation) {
        super(2, continuation);
        this.activity = activitySelectVideos;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteVideosCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other type throws a
        // ClassCastException before the body runs.
        return ((DeleteVideosCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.G0(obj);
        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SHOW_SNACK_BAR_VIDEOS, this.activity.getString(R.string.deleted_successfully)));
        ActivitySelectVideos activitySelectVideos = this.activity;
        // The activity is finished first, and only then is the fade transition applied to it.
        activitySelectVideos.finish();
        UiHelpersKt.applyFadeTransition(activitySelectVideos);
        return Unit.INSTANCE;
    }
}
