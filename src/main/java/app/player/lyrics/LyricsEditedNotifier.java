/*
 * A coroutine body, built as a Kotlin SuspendLambda, that announces edited lyrics for a song. When
 * it runs it builds two PlayerEvent objects and passes them on in turn: a snack-bar event with the
 * localized "lyrics edited" text, then a LYRICS event carrying the song. It never suspends, so it
 * finishes in one pass and returns Unit.
 */
package app.player.lyrics;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;

public final class LyricsEditedNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FragmentMainPlayerX fragment;
    public final AudioModel song;

    public LyricsEditedNotifier(FragmentMainPlayerX fragment, AudioModel audioModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.song = audioModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each launch gets a fresh instance holding the same fragment and song; the value argument
        // is not used.
        return new LyricsEditedNotifier(this.fragment, this.song, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The result of invokeSuspend is discarded, and invoke always reports Unit.
        LyricsEditedNotifier notifier = (LyricsEditedNotifier) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w8.c_2.G0(result);
        // The snack-bar event is passed on before the LYRICS event, so receivers get the message
        // first.
        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SHOW_SNACK_BAR, this.fragment.getString(R.string.lyrics_edited)));
        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.LYRICS, this.song));
        return kotlin.Unit.INSTANCE;
    }
}
