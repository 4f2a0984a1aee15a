/*
 * Reports a batch hide for a list of selected songs. If the selection is as large as the full
 * list, it first calls the fragment's onAllSongsHidden and empties PlaybackController.playlist.
 * Then, in every case, it posts a SONG_DELETED_OR_HIDDEN event carrying the selected list and a
 * SHOW_SNACK_BAR event carrying the hidden_successfully text. create copies the three captured
 * values into a new instance, and invoke runs the body at once with Unit.
 */
package app.dialog;

import app.playlist.EventType;
import app.playlist.PlayerEvent;

import app.playback2.PlaybackController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;

public final class HideSongsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseFragmentX fragment;
    public final List songs;
    public final ArrayList selectedSongs;

    public HideSongsCoroutine(List songs, ArrayList selectedSongs, BaseFragmentX fragment,
                              Continuation continuation) {
        super(2, continuation);

        this.songs = songs;
        this.selectedSongs = selectedSongs;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideSongsCoroutine(songs, selectedSongs, fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HideSongsCoroutine coroutine = (HideSongsCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        w8.c_2.G0(result);

        // Only sizes are compared, not contents: 5 songs with 5 selected counts as all hidden, 5
        // with 3 does not. A null songs list never counts, and selectedSongs is only sized when
        // songs is non-null.
        boolean allHidden = this.songs != null && this.songs.size() == this.selectedSongs.size();

        if (allHidden) {
            this.fragment.onAllSongsHidden();
            // The playlist is emptied before either event is handed off.
            PlaybackController.playlist.clear();
        }

        com.bumptech.glide.f_2.J(
                new PlayerEvent(EventType.SONG_DELETED_OR_HIDDEN, this.selectedSongs));
        com.bumptech.glide.f_2.J(
                new PlayerEvent(EventType.SHOW_SNACK_BAR, this.fragment.getString(R.string.hidden_successfully)));

        return Unit.INSTANCE;
    }
}
