/*
 * Coroutine body for hiding a single song. When run, it passes a SONG_DELETED event with the model
 * and then a SHOW_SNACK_BAR event with the fragment's hidden_successfully text to
 * com.bumptech.glide.f_2.J. Each create call makes a new instance holding the same model and
 * fragment, and invoke runs that instance's body immediately with Unit.
 */
package app.dialog;

import app.playlist.EventType;
import app.playlist.PlayerEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;

public final class HideSongCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioModel model;
    public final BaseFragmentX fragment;

    public HideSongCoroutine(AudioModel model, BaseFragmentX fragment, Continuation continuation) {
        super(2, continuation);

        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {

        return new HideSongCoroutine(this.model, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {

        HideSongCoroutine coroutine = (HideSongCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * w8.c_2.G0 sees the result before either event is built; the body only ever returns Unit and
     * contains no suspension point.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object success = CoroutineSingletons.COROUTINE_SUSPENDED;

        w8.c_2.G0(result);

        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SONG_DELETED, this.model));
        com.bumptech.glide.f_2.J(
                new PlayerEvent(EventType.SHOW_SNACK_BAR, this.fragment.getString(R.string.hidden_successfully)));

        return Unit.INSTANCE;
    }
}
