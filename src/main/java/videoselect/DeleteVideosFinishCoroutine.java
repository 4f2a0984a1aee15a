package videoselect;

import hc.v_2;

import lb.z_2;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.videoplayerx.activity.selection.ActivitySelectVideos;

import pb.d_2;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;

import app.coroutines.a_2;

import continuation.g_2;

import app.textappearance.c_2;

import funcs.p_2;

/**
 * Final step after a delete. It queues a "deleted successfully" snackbar event and then closes the
 * selection screen with a fade.
 */
public final class DeleteVideosFinishCoroutine extends g_2 implements p_2 {
    public final ActivitySelectVideos activity;

    public DeleteVideosFinishCoroutine(ActivitySelectVideos activitySelectVideos, d_2 continuation) {
        super(2, continuation);
        this.activity = activitySelectVideos;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new DeleteVideosFinishCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteVideosFinishCoroutine) create((v_2) obj, (d_2) obj2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        c_2.G0(obj);
        // The event is posted before finish() so the text resolves against a live activity.
        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SHOW_SNACK_BAR_VIDEOS, this.activity.getString(R.string.deleted_successfully)));
        ActivitySelectVideos activitySelectVideos = this.activity;
        activitySelectVideos.finish();
        // This must follow finish() to affect the closing animation.
        UiHelpersKt.applyFadeTransition(activitySelectVideos);
        return z_2.a;
    }
}
