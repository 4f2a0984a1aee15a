/*
 * Coroutine body with the same steps as DeleteVideosCoroutine, and no suspension point. It builds
 * a SHOW_SNACK_BAR_VIDEOS PlayerEvent with the "deleted successfully" text and passes it to f_2.J.
 * It then finishes the selection activity and applies the fade transition. Each invoke creates a
 * new instance for the same activity and runs it once.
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

public final class DeleteVideosFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivitySelectVideos activity;

    public DeleteVideosFinishCoroutine(ActivitySelectVideos activitySelectVideos, Continuation continuation) {
        super(2, continuation);
        this.activity = activitySelectVideos;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteVideosFinishCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast to CoroutineScope, and the body is started with Unit as its
        // result value.
        return ((DeleteVideosFinishCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.G0(obj);
        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SHOW_SNACK_BAR_VIDEOS, this.activity.getString(R.string.deleted_successfully)));
        ActivitySelectVideos activitySelectVideos = this.activity;
        // Finishing comes before the fade transition is applied.
        activitySelectVideos.finish();
        UiHelpersKt.applyFadeTransition(activitySelectVideos);
        return Unit.INSTANCE;
    }
}
