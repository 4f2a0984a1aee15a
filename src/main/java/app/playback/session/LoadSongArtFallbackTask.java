package app.playback.session;

import com.bumptech.glide.m_2;

import hc.v_2;

import lb.z_2;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX;

import playback.notification.PlaybackNotification;

import funcs.p_2;

/**
 * Same request as LoadSongArtTask but with listener mode 1. ArtLoadListener handles mode 1 the
 * same way as mode 0, so the two tasks behave alike.
 */
public final class LoadSongArtFallbackTask extends rb.g_2 implements p_2 {
    public final MusicPlayerServiceX service;
    public final AudioModel song;
    public final PlaybackNotification artHolder;

    public LoadSongArtFallbackTask(MusicPlayerServiceX service, AudioModel song, PlaybackNotification artHolder, pb.d_2 continuation) {
        super(2, continuation);
        this.service = service;
        this.song = song;
        this.artHolder = artHolder;
    }

    @Override
    public final pb.d_2 create(Object obj, pb.d_2 continuation) {
        return new LoadSongArtFallbackTask(this.service, this.song, this.artHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSongArtFallbackTask) create((v_2) obj, (pb.d_2) obj2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qb.a_2 suspended = qb.a_2.COROUTINE_SUSPENDED;
        w8.c_2.G0(obj);
        // Artwork is applied by the listener only, on success or with the default on error. The
        // task returns the result of A().
        return ((m_2) ((m_2) com.bumptech.glide.b_2.f(this.service).i().y(this.song.getThumbnail()).n())
                .e(b4.p_2.a)).x(new ArtLoadListener(this.artHolder, this.service, 1)).A();
    }
}
