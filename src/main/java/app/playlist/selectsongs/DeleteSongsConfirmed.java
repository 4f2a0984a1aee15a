/*
 * Ends a confirmed delete on the select-songs screen. If the changed list is as long as the
 * displayed list, the selection and the shared PlaybackController playlist are cleared. Then a
 * SONG_DELETED_OR_HIDDEN event with changedSongs and a deleted-successfully snack-bar event are
 * raised. The activity is finished with a fade, all without suspending.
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

public final class DeleteSongsConfirmed extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivitySelectSongs activity;

    public DeleteSongsConfirmed(ActivitySelectSongs activitySelectSongs, Continuation continuation) {
        super(2, continuation);
        this.activity = activitySelectSongs;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh lambda instance for the same activity on each launch.
        return new DeleteSongsConfirmed(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteSongsConfirmed)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, which skips every step below.
        ResultKt.throwOnFailure(invokeSuspend);
        ActivitySelectSongs activitySelectSongs = this.activity;
        // Equal sizes are taken to mean everything shown was changed; 4 and 4 clears, 4 and 1 does
        // not.
        if (activitySelectSongs.displayedSongs.size() == activitySelectSongs.changedSongs.size()) {
            activitySelectSongs.clearSelection();
            PlaybackController.playlist.clear();
        }
        // Raised before the snack bar and before finish(), so both events are sent while the
        // activity is alive.
        f_2.J(new PlayerEvent(EventType.SONG_DELETED_OR_HIDDEN, activitySelectSongs.changedSongs));
        f_2.J(new PlayerEvent(EventType.SHOW_SNACK_BAR, activitySelectSongs.getString(R.string.deleted_successfully)));
        this.activity.finish();
        UiHelpersKt.applyFadeTransition(this.activity);
        return Unit.INSTANCE;
    }
}
