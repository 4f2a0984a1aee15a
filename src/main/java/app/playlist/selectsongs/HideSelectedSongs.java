/*
 * Ends a hide action on the select-songs screen. When changedSongs is as long as displayedSongs,
 * it clears the selection and the shared PlaybackController playlist. It then raises a
 * SONG_DELETED_OR_HIDDEN event with changedSongs, hides the loading overlay and raises a
 * hidden-successfully snack bar. Finally it finishes the activity with a fade. Unlike the delete
 * variants, the loader is hidden here between the two events.
 */
package app.playlist.selectsongs;

import app.ui.binding.LoaderBinding;
import app.ui.binding.MiniPlayerBinding;

import com.bumptech.glide.f_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs;

import app.playback2.PlaybackController;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;

public final class HideSelectedSongs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivitySelectSongs activity;

    public HideSelectedSongs(ActivitySelectSongs activitySelectSongs, Continuation continuation) {
        super(2, continuation);
        this.activity = activitySelectSongs;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a new instance tied to the same activity.
        return new HideSelectedSongs(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideSelectedSongs)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so neither the playlist nor the views are changed.
        ResultKt.throwOnFailure(invokeSuspend);
        ActivitySelectSongs activitySelectSongs = this.activity;
        // Only the counts are compared: 8 shown and 8 hidden clears the playlist, 8 and 5 keeps
        // it.
        if (activitySelectSongs.displayedSongs.size() == activitySelectSongs.changedSongs.size()) {
            activitySelectSongs.clearSelection();
            PlaybackController.playlist.clear();
        }
        // The list event is raised before the loader is hidden and before the snack bar.
        f_2.J(new PlayerEvent(EventType.SONG_DELETED_OR_HIDDEN, activitySelectSongs.changedSongs));
        MiniPlayerBinding miniPlayerBinding = activitySelectSongs.binding;
        // Kotlin lateinit check: throws when binding was never assigned, so the loader view below
        // (set to 8, View.GONE) is never reached through a null binding.
        if (miniPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            miniPlayerBinding = null;
        }
        ((LoaderBinding) miniPlayerBinding.loaderInclude).loaderView.setVisibility(8);
        // The hidden-successfully text is read from resources and sent while the activity is still
        // open, before finish().
        f_2.J(new PlayerEvent(EventType.SHOW_SNACK_BAR, activitySelectSongs.getString(R.string.hidden_successfully)));
        this.activity.finish();
        UiHelpersKt.applyFadeTransition(this.activity);
        return Unit.INSTANCE;
    }
}
