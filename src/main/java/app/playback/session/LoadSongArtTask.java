package app.playback.session;

import com.bumptech.glide.m_2;

import hc.v_2;

import lb.z_2;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX;

import playback.notification.PlaybackNotification;

import funcs.p_2;

/**
 * Coroutine body that starts the thumbnail load for the song's notification artwork.
 */
public final class LoadSongArtTask extends rb.g_2 implements p_2 {
    public final MusicPlayerServiceX service;
    public final AudioModel song;
    public final PlaybackNotification artHolder;

    public LoadSongArtTask(MusicPlayerServiceX service, AudioModel song, PlaybackNotification notification, pb.d_2 continuation) {
        super(2, continuation);
        this.service = service;
        this.song = song;
        this.artHolder = notification;
    }

    @Override
    public final pb.d_2 create(Object obj, pb.d_2 continuation) {
        return new LoadSongArtTask(this.service, this.song, this.artHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSongArtTask) create((v_2) obj, (pb.d_2) obj2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qb.a_2 suspended = qb.a_2.COROUTINE_SUSPENDED;
        w8.c_2.G0(obj);
        // The artwork reaches the notification only through the listener, as the loaded bitmap or
        // the default one on error. The task returns the result of A(), not unit.
        return ((m_2) ((m_2) com.bumptech.glide.b_2.f(this.service).i().y(this.song.getThumbnail()).n())
                .e(b4.p_2.a)).x(new ArtLoadListener(this.artHolder, this.service, 0)).A();
    }
}
