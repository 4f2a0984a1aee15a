/*
 * Coroutine body that shows the video-deleted toast on its activity. invoke creates a new instance
 * through create and runs its invokeSuspend once with Unit, and invokeSuspend rethrows a failure
 * it receives before the toast is shown.
 */
package app.videos.listeners;

import app.util.AndroidUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity;

public final class VideoDeletedToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideosActivity activity;

    public VideoDeletedToastTask(VideosActivity videosActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = videosActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every launch receives a separate copy tied to the same activity and to the given
        // continuation, as SuspendLambda expects.
        return new VideoDeletedToastTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        VideoDeletedToastTask task = (VideoDeletedToastTask) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in the result is thrown from here, so the toast is skipped unless the
        // resumed value succeeded.
        kotlin.ResultKt.throwOnFailure(result);
        VideosActivity videoActivity = this.activity;
        String string = videoActivity.getString(R.string.video_deleted_successfully);
        AndroidUtils.showToast(videoActivity, 0, string);
        return Unit.INSTANCE;
    }
}
