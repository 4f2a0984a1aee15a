/*
 * Logs a captured exception's message and then calls the fragment's static refreshLyrics with the
 * song name, lyrics key and song model. The constructor stores all five values, and create copies
 * them into each fresh instance together with the new continuation. invoke runs that copy's body
 * at once, and the body never suspends.
 */
package app.player.lyrics;

import app.util.AndroidUtils;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;

public final class ShowLyricsErrorContinuation
    extends kotlin.coroutines.jvm.internal.SuspendLambda
    implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Exception exception;
    public final FragmentMainPlayerX fragment;
    public final String song;
    public final String lyricsKey;
    public final AudioModel audioModel;
    /**
     * The exception comes first and the continuation last; the three values passed on to
     * refreshLyrics sit between them.
     */
    public ShowLyricsErrorContinuation(Exception exception2, FragmentMainPlayerX fragmentMainPlayerX, String song, String lyricsKey, AudioModel audioModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.exception = exception2;
        this.fragment = fragmentMainPlayerX;
        this.song = song;
        this.lyricsKey = lyricsKey;
        this.audioModel = audioModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ShowLyricsErrorContinuation lyricsError = new ShowLyricsErrorContinuation(this.exception, this.fragment, this.song, this.lyricsKey, this.audioModel, continuation);
        return lyricsError;
    }
    @Override
    public final Object invoke(Object obj, Object obj1) {
        ShowLyricsErrorContinuation continuation = (ShowLyricsErrorContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w8.c_2.G0(obj);
        // getMessage() can return null, in which case string concatenation logs "here 1: null".
        AndroidUtils.logError("here 1: " + this.exception.getMessage());
        // The fragment is passed explicitly, followed by the song, the key and the model in the
        // order they were captured.
        FragmentMainPlayerX.refreshLyrics(this.fragment, this.song, this.lyricsKey, this.audioModel);
        return kotlin.Unit.INSTANCE;
    }
}
