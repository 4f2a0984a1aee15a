package app.playback.session;

import android.support.v4.media.session.n_2;
import android.support.v4.media.session.y_2;

import app.playback2.PlaybackController;
import app.playlist.EventType;
import app.playlist.PlayerEvent;

import app.util.AndroidUtils;

import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX;

import q8.b_2;

import z5.e_2;
import z5.h0_2;

public final class MediaSessionCallback extends n_2 {
    public final MusicPlayerServiceX service;
    public final y_2 sessionHolder;

    public MediaSessionCallback(MusicPlayerServiceX service, y_2 sessionHolder) {
        this.service = service;
        this.sessionHolder = sessionHolder;
    }

    /**
     * Only "action_fav" and "exit" are handled; any other action string, including null, does
     * nothing.
     */
    @Override
    public final void b(String str) {
        MusicPlayerServiceX musicPlayerServiceX = this.service;
        if (b_2.d(str, "action_fav")) {
            AndroidUtils.logError("action favourite clicked");
            musicPlayerServiceX.refreshFavourite(true);
            musicPlayerServiceX.getMusicPlayer();
            PlaybackController.refreshWidgets();
            return;
        }
        if (b_2.d(str, "exit")) {
            // Same stop path as j().
            MusicPlayerServiceX.stopPlayback(musicPlayerServiceX, this.sessionHolder);
        }
    }

    @Override
    public final void d() {
        MusicPlayerServiceX musicPlayerServiceX = this.service;
        musicPlayerServiceX.getMusicPlayer();
        PlaybackController.pause();
        musicPlayerServiceX.getMusicPlayer();
        PlaybackController.refreshWidgets();
    }

    @Override
    public final void e() {
        MusicPlayerServiceX musicPlayerServiceX = this.service;
        musicPlayerServiceX.getMusicPlayer();
        h0_2 audioPlayer = PlaybackController.player;
        // Leaves the player untouched when it is null or g() is already true; the widgets refresh
        // either way.
        if (audioPlayer != null && !audioPlayer.g()) {
            audioPlayer.U(true);
        }
        musicPlayerServiceX.getMusicPlayer();
        PlaybackController.refreshWidgets();
    }

    @Override
    public final void f() {
        MusicPlayerServiceX musicPlayerServiceX = this.service;
        musicPlayerServiceX.refreshFavourite(true);
        musicPlayerServiceX.getMusicPlayer();
        PlaybackController.refreshWidgets();
    }

    @Override
    public final void g(long j10) {
        this.service.getMusicPlayer();
        e_2 audioPlayer = PlaybackController.player;
        // With no player, the requested position is dropped.
        if (audioPlayer != null) {
            audioPlayer.h(j10);
        }
    }

    @Override
    public final void h() {
        this.service.getMusicPlayer().playNext();
        // Posted after playNext so listeners see the new song.
        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.ON_SONG_UPDATE, Boolean.TRUE));
    }

    @Override
    public final void i() {
        MusicPlayerServiceX musicPlayerServiceXX = this.service;
        musicPlayerServiceXX.getMusicPlayer();
        // At a position above 3000 it goes back one song. From 1001 to 3000 it restarts the
        // current song. At 1000 or less it goes back one song and then also seeks that song to 0.
        if (PlaybackController.getCurrentPosition() <= 3000) {
            musicPlayerServiceXX.getMusicPlayer();
            if (PlaybackController.getCurrentPosition() <= 1000) {
                musicPlayerServiceXX.getMusicPlayer().playPrevious();
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.ON_SONG_UPDATE, Boolean.TRUE));
            }
            musicPlayerServiceXX.getMusicPlayer();
            e_2 audioPlayerX = PlaybackController.player;
            if (audioPlayerX != null) {
                audioPlayerX.h(0);
            }
        } else {
            musicPlayerServiceXX.getMusicPlayer().playPrevious();
            com.bumptech.glide.f_2.J(new PlayerEvent(EventType.ON_SONG_UPDATE, Boolean.TRUE));
        }
    }

    @Override
    public final void j() {
        // Same stop path as the "exit" custom action.
        MusicPlayerServiceX.stopPlayback(this.service, this.sessionHolder);
    }
}
