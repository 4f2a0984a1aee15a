/*
 * Finishes the select-songs screen with an added-to-song-list message. It hides the loading
 * overlay, raises a SHOW_SNACK_BAR PlayerEvent with that text, then finishes the activity and
 * applies the fade transition. invoke() builds a fresh instance through create() and runs
 * invokeSuspend(), which has no suspension point and returns Unit straight away.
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

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;

public final class AddSongsToPlaylist extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivitySelectSongs activity;

    public AddSongsToPlaylist(ActivitySelectSongs activitySelectSongs, Continuation continuation) {
        super(2, continuation);
        this.activity = activitySelectSongs;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance bound to the same activity; the scope argument is not
        // kept.
        return new AddSongsToPlaylist(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddSongsToPlaylist)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure, so none of the UI steps below run
        // in that case.
        ResultKt.throwOnFailure(invokeSuspend);
        ActivitySelectSongs activitySelectSongs = this.activity;
        MiniPlayerBinding miniPlayerBinding = activitySelectSongs.binding;
        // Kotlin lateinit check: throws UninitializedPropertyAccessException when binding was
        // never assigned, so the loader view below (set to 8, View.GONE) is never reached through
        // a null binding.
        if (miniPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            miniPlayerBinding = null;
        }
        ((LoaderBinding) miniPlayerBinding.loaderInclude).loaderView.setVisibility(8);
        // The snack-bar event is built and handed to f_2.J while the activity is still open,
        // before finish().
        f_2.J(new PlayerEvent(EventType.SHOW_SNACK_BAR, activitySelectSongs.getString(R.string.added_to_song_list)));
        // applyFadeTransition is applied to the activity after finish() has been called on it.
        this.activity.finish();
        UiHelpersKt.applyFadeTransition(this.activity);
        return Unit.INSTANCE;
    }
}
