package app.player.lyrics;

import app.util.AndroidUtils;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;

/**
 * Logs a failed lyrics fetch, then asks the fragment to refresh lyrics for the same song, key and
 * model.
 */
public final class ShowLyricsErrorContinuation
    extends rb.g_2
    implements xb.p_2 {

    public final Exception exception;
    public final FragmentMainPlayerX fragment;
    public final String song;
    public final String lyricsKey;
    public final AudioModel audioModel;
    public ShowLyricsErrorContinuation(Exception exception2, FragmentMainPlayerX fragmentMainPlayerX, String song, String lyricsKey, AudioModel audioModel, pb.d_2 continuation) {
        super(2, continuation);
        this.exception = exception2;
        this.fragment = fragmentMainPlayerX;
        this.song = song;
        this.lyricsKey = lyricsKey;
        this.audioModel = audioModel;
    }

    @Override
    public final pb.d_2 create(Object obj, pb.d_2 continuation) {
        // Each run gets a fresh instance carrying the same captured arguments.
        ShowLyricsErrorContinuation lyricsError = new ShowLyricsErrorContinuation(this.exception, this.fragment, this.song, this.lyricsKey, this.audioModel, continuation);
        return lyricsError;
    }
    @Override
    public final Object invoke(Object obj, Object obj1) {
        ShowLyricsErrorContinuation continuation = (ShowLyricsErrorContinuation) create((hc.v_2) obj, (pb.d_2) obj1);
        lb.z_2 unit = lb.z_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qb.a_2 coroutineSingletons = qb.a_2.COROUTINE_SUSPENDED;
        w8.c_2.G0(obj);
        // A null exception message is concatenated as the text "null".
        AndroidUtils.logError("here 1: " + this.exception.getMessage());
        FragmentMainPlayerX.refreshLyrics(this.fragment, this.song, this.lyricsKey, this.audioModel);
        return lb.z_2.a;
    }
}
