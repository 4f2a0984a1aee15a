package app.player.lyrics;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;

/**
 * Coroutine body that announces imported lyrics to the player.
 */
public final class LyricsImportedToast extends rb.g_2 implements xb.p_2 {
    public final FragmentMainPlayerX fragment;
    public final AudioModel song;

    public LyricsImportedToast(FragmentMainPlayerX fragment, AudioModel audioModel, pb.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.song = audioModel;
    }

    @Override
    public final pb.d_2 create(Object value, pb.d_2 completion) {
        return new LyricsImportedToast(this.fragment, this.song, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LyricsImportedToast toast = (LyricsImportedToast) create(scope, (pb.d_2) continuation);
        lb.z_2 unit = lb.z_2.a;
        toast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w8.c_2.G0(result);
        // Posts the snack bar event before the lyrics event. getString throws
        // IllegalStateException if the fragment is not attached.
        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SHOW_SNACK_BAR, this.fragment.getString(R.string.lyrics_imported)));
        // Carries the song that received the imported lyrics.
        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.LYRICS, this.song));
        return lb.z_2.a;
    }
}
