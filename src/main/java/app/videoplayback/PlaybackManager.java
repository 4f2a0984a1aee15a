package app.videoplayback;

import android.app.Application;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.modes.RepeatMode;
import app.playback2.PlayerEventListener;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import kotlin.Lazy;
import kotlin.Triple;
import kotlin.random.Random;
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

/**
 * The video player: like PlaybackController for songs, all state is static. ApplicationClass builds
 * the player and binds the VIDEO_* events; the player holds one item at a time and the queue lives
 * in playlist.
 */
public final class PlaybackManager {
    public static final PlaybackManager INSTANCE = new PlaybackManager();

    public static Application application;
    public static ExoPlayer player;
    public static android.support.v4.media.f_2 positionUpdater;
    public static final PlayerEventListener playerListener = new PlayerEventListener(1);
    public static final Lazy eventBindings = q8.b_2.P(ArrayList::new);

    public static ArrayList<VideoModel> playlist = new ArrayList<>();
    /** Index of the current video in playlist. */
    public static int currentIndex;
    /** Last position published as VIDEO_PROGRESS. */
    public static Long videoPosition;
    public static RepeatMode repeatMode = RepeatMode.REPEAT_ALL;

    public static VideoModel getCurrentVideo() {
        if (currentIndex < 0 || currentIndex >= playlist.size()) {
            return null;
        }
        return playlist.get(currentIndex);
    }

    /** Replaces the queue with a copy of videos and makes current (or the first one) current. */
    public static void updateQueue(ArrayList<VideoModel> videos, VideoModel current) {
        playlist = new ArrayList<>(videos);
        int index = current == null ? -1 : indexOf(current.getId());
        currentIndex = Math.max(index, 0);
    }

    /** Plays video from its start; it becomes the current one when it is in the queue. */
    public static void playVideo(VideoModel video) {
        int index = indexOf(video.getId());
        if (index >= 0) {
            currentIndex = index;
        }
        playVideo(INSTANCE, video, true, 0);
    }

    /** Bit 2 of flags starts playback whatever playWhenReady says. */
    public static void playVideo(PlaybackManager manager, VideoModel video, boolean playWhenReady, int flags) {
        if ((flags & 2) != 0) {
            playWhenReady = true;
        }
        ExoPlayer exoPlayer = player;
        if (exoPlayer == null || video == null) {
            return;
        }
        String uri = video.getUri();
        MediaItem mediaItem = new MediaItem.Builder()
            .setMediaId(String.valueOf(video.getId()))
            .setUri(uri != null ? Uri.parse(uri) : Uri.fromFile(new File(String.valueOf(video.getPath()))))
            .build();
        exoPlayer.setMediaItems(Collections.singletonList(mediaItem), true);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    /** Called when the player moved to mediaItem on its own: publishes it as the current video. */
    public static void onVideoPlayed(MediaItem mediaItem) {
        if (mediaItem != null) {
            try {
                int index = indexOf(Long.parseLong(mediaItem.mediaId));
                if (index >= 0) {
                    currentIndex = index;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        VideoModel video = getCurrentVideo();
        if (video != null) {
            com.bumptech.glide.f_2.J(new PlayerEvent(EventType.VIDEO_SONG_UPDATE, new Triple(Boolean.TRUE, video, currentIndex)));
        }
    }

    public static void skipToNext() {
        if (playlist.isEmpty()) {
            return;
        }
        currentIndex = repeatMode == RepeatMode.SHUFFLE
            ? Random.Default.nextInt(playlist.size())
            : (currentIndex + 1) % playlist.size();
        playVideo(INSTANCE, playlist.get(currentIndex), false, 6);
    }

    public static void previous() {
        if (playlist.isEmpty()) {
            return;
        }
        currentIndex = (currentIndex - 1 + playlist.size()) % playlist.size();
        playVideo(INSTANCE, playlist.get(currentIndex), false, 6);
    }

    public static boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public static void pause() {
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
        }
    }

    public static void togglePlayPause() {
        if (isPlaying()) {
            pause();
        } else if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /** The player, the queue and pause as the video player screen reads them through its instance. */
    public ExoPlayer getExoPlayer() {
        return player;
    }

    public ArrayList<VideoModel> getVideoList() {
        return playlist;
    }

    public void pausePlayer() {
        pause();
    }

    private static int indexOf(long id) {
        for (int i = 0; i < playlist.size(); i++) {
            if (playlist.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }
}
