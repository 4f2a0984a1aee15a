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
 * Runs after videos are deleted. It posts a success snackbar event, then closes the selection
 * screen.
 */
public final class DeleteVideosCoroutine extends g_2 implements p_2 {
    public final ActivitySelectVideos activity;

    public DeleteVideosCoroutine(ActivitySelectVideos activitySelectVideos, d_2 continuation) {
        super(2, continuation);
        this.activity = activitySelectVideos;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new DeleteVideosCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteVideosCoroutine) create((v_2) obj, (d_2) obj2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        c_2.G0(obj);
        // The message is read from the activity before finish(), while the screen is still open.
        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SHOW_SNACK_BAR_VIDEOS, this.activity.getString(R.string.deleted_successfully)));
        ActivitySelectVideos activitySelectVideos = this.activity;
        activitySelectVideos.finish();
        // Called right after finish() so the fade applies to this screen's exit.
        UiHelpersKt.applyFadeTransition(activitySelectVideos);
        return z_2.a;
    }
}
