/*
 * Wraps up a delete of the songs in the activity's changedSongs list. When every displayed song
 * was changed, it clears the selection and the shared PlaybackController playlist. It then raises
 * a SONG_DELETED_OR_HIDDEN PlayerEvent carrying changedSongs and a deleted-successfully snack-bar
 * event, and finishes the activity with a fade. invokeSuspend has no suspension point, so the
 * whole sequence runs in one pass.
 */
package app.playlist.selectsongs;

import com.bumptech.glide.f_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs;

import app.playback2.PlaybackController;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;

public final class DeleteSelectedSongs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivitySelectSongs activity;

    public DeleteSelectedSongs(ActivitySelectSongs activitySelectSongs, Continuation continuation) {
        super(2, continuation);
        this.activity = activitySelectSongs;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per launch, holding the same activity.
        return new DeleteSelectedSongs(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteSelectedSongs)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any list or playlist is touched.
        ResultKt.throwOnFailure(invokeSuspend);
        ActivitySelectSongs activitySelectSongs = this.activity;
        // Only sizes are compared, not contents: 5 displayed and 5 changed clears the playlist, 5
        // and 3 keeps it.
        if (activitySelectSongs.displayedSongs.size() == activitySelectSongs.changedSongs.size()) {
            activitySelectSongs.clearSelection();
            PlaybackController.playlist.clear();
        }
        // The deleted-or-hidden event goes out before the snack-bar event, and both before
        // finish().
        f_2.J(new PlayerEvent(EventType.SONG_DELETED_OR_HIDDEN, activitySelectSongs.changedSongs));
        f_2.J(new PlayerEvent(EventType.SHOW_SNACK_BAR, activitySelectSongs.getString(R.string.deleted_successfully)));
        this.activity.finish();
        UiHelpersKt.applyFadeTransition(this.activity);
        return Unit.INSTANCE;
    }
}
