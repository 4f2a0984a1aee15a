/*
 * Translates media-session transport commands into calls on the static PlaybackController player
 * and on the music service. Most handlers call service.getMusicPlayer() first, ignore its result,
 * then use PlaybackController and refresh widgets. Skips post an ON_SONG_UPDATE PlayerEvent after
 * moving, and stop requests go through MusicPlayerServiceX.stopPlayback with the held session.
 */
package app.playback.session;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import app.playback2.PlaybackController;
import app.playlist.EventType;
import app.playlist.PlayerEvent;

import app.util.AndroidUtils;

import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX;

import q8.b_2;

import com.google.android.exoplayer2.ExoPlayer;

public final class MediaSessionCallback extends MediaSessionCompat.Callback {
    public final MusicPlayerServiceX service;
    /**
     * Passed on to stopPlayback from both the exit action and onStop.
     */
    public final MediaSessionCompat sessionHolder;

    public MediaSessionCallback(MusicPlayerServiceX service, MediaSessionCompat sessionHolder) {
        this.service = service;
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void onCustomAction(String str, Bundle extras) {
        MusicPlayerServiceX musicPlayerServiceX = this.service;
        if (b_2.d(str, "action_fav")) {
            AndroidUtils.logError("action favourite clicked");
            // Refreshes the favourite state with true and then redraws the widgets; onRewind does
            // the same work but without the log line.
            musicPlayerServiceX.refreshFavourite(true);
            musicPlayerServiceX.getMusicPlayer();
            PlaybackController.refreshWidgets();
            return;
        }
        if (b_2.d(str, "exit")) {
            // Same stop path as onStop().
            MusicPlayerServiceX.stopPlayback(musicPlayerServiceX, this.sessionHolder);
        }
    }

    @Override
    public final void onPause() {
        MusicPlayerServiceX musicPlayerServiceX = this.service;
        musicPlayerServiceX.getMusicPlayer();
        // Widgets are refreshed after pausing so they show the new state.
        PlaybackController.pause();
        musicPlayerServiceX.getMusicPlayer();
        PlaybackController.refreshWidgets();
    }

    @Override
    public final void onPlay() {
        MusicPlayerServiceX musicPlayerServiceX = this.service;
        musicPlayerServiceX.getMusicPlayer();
        ExoPlayer audioPlayer = PlaybackController.player;
        // Leaves the player untouched when it is null or already playing; the widgets refresh
        // either way.
        if (audioPlayer != null && !audioPlayer.isPlaying()) {
            audioPlayer.setPlayWhenReady(true);
        }
        musicPlayerServiceX.getMusicPlayer();
        PlaybackController.refreshWidgets();
    }

    @Override
    public final void onRewind() {
        MusicPlayerServiceX musicPlayerServiceX = this.service;
        // Rewind does not move the playback position; it only refreshes the favourite state and
        // the widgets.
        musicPlayerServiceX.refreshFavourite(true);
        musicPlayerServiceX.getMusicPlayer();
        PlaybackController.refreshWidgets();
    }

    @Override
    public final void onSeekTo(long j10) {
        this.service.getMusicPlayer();
        ExoPlayer audioPlayer = PlaybackController.player;
        // A null player makes the seek a no-op; the position is passed through unchanged.
        if (audioPlayer != null) {
            audioPlayer.seekTo(j10);
        }
    }

    @Override
    public final void onSkipToNext() {
        // Skipping forward is handed to the object returned by getMusicPlayer rather than to
        // PlaybackController.
        this.service.getMusicPlayer().skipToNext();
        // Posted after skipToNext so listeners see the new song.
        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.ON_SONG_UPDATE, Boolean.TRUE));
    }

    @Override
    public final void onSkipToPrevious() {
        MusicPlayerServiceX musicPlayerServiceXX = this.service;
        musicPlayerServiceXX.getMusicPlayer();
        // At a position above 3000 it restarts the current song. At 3000 or less it goes back
        // one song.
        if (PlaybackController.getCurrentPosition() > 3000) {
            musicPlayerServiceXX.getMusicPlayer();
            if (PlaybackController.getCurrentPosition() <= 1000) {
                musicPlayerServiceXX.getMusicPlayer().previous();
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.ON_SONG_UPDATE, Boolean.TRUE));
            }
            musicPlayerServiceXX.getMusicPlayer();
            ExoPlayer audioPlayerX = PlaybackController.player;
            if (audioPlayerX != null) {
                audioPlayerX.seekTo(0);
            }
        } else {
            musicPlayerServiceXX.getMusicPlayer().previous();
            com.bumptech.glide.f_2.J(new PlayerEvent(EventType.ON_SONG_UPDATE, Boolean.TRUE));
        }
    }

    @Override
    public final void onStop() {
        MusicPlayerServiceX.stopPlayback(this.service, this.sessionHolder);
    }
}
