/*
 * One Player.Listener serves both the audio and the video player, and mode picks the branch in
 * each callback that has a body. Only the video size, is-playing, error and media-item-transition
 * callbacks do anything. It reads and writes static state on PlaybackController for audio and
 * PlaybackManager for video instead of holding its own, and it hands each PlayerEvent it builds to
 * f_2.J. In audio mode, a start of playback saves a start time and a day key in preferences, and a
 * stop adds the elapsed span to that day's listening total in the database. Audio errors skip
 * ahead, and repeat transitions choose the next playlist index.
 */
package app.playback2;

import android.app.Application;


import app.playback.model.CurrentPlayedItem;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.util.AndroidUtils;
import app.view.PrefsStore;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import com.bumptech.glide.e_2;

import app.prefs.PrefsHelper;

import app.db.dao.PreferenceWorkTagDao;
import app.db.dao.SongDao;
import app.db.dao.SongDaoProvider;
import app.db.dao.SongQueryHelper;

import musicplayer.mp3player.audioplayer.utils.PlayerUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.history.PlayHistoryEntry;

import kotlin.Triple;

import app.playback.RepeatMode;

import app.prefs2.AppSettings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import app.videoplayback.PlaybackManager;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.db.entity.DayListening.DayListeningModel;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;


public final class PlayerEventListener implements Player.Listener {
    // 0: audio player, otherwise video player
    public final int mode;

    public PlayerEventListener(int mode) {
        this.mode = mode;
    }

    /**
     * Left empty, like most callbacks here, so this notification from the player is not acted on.
     */
    @Override
    public final void onDeviceVolumeChanged(int value, boolean flag) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo info) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo first, Player.PositionInfo second, int value) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes attributes) {
    }

    @Override
    public final void onCues(CueGroup cues) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        // Only the video player passes size changes on, wrapping the VideoSize in an
        // ON_VIDEO_SIZE_CHANGED event.
        switch (this.mode) {
            case 0:
                return;
            default:
                Intrinsics.checkNotNullParameter(videoSize, "videoSize");
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.ON_VIDEO_SIZE_CHANGED, videoSize));
                return;
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Stays 0 unless a stored listening total for today is found below.
        long savedTime = 0L;
        switch (this.mode) {
            case 0:
                AndroidUtils.logError("onIsPlayingChanged " + isPlaying);
                // While e_2.d_4 is set, no event, widget refresh or time bookkeeping happens, but
                // the isBusy check after this block still runs.
                if (!e_2.d_4) {
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.UI_PLAY_PAUSE, Boolean.valueOf(isPlaying)));
                    PlaybackController playbackController = PlaybackController.INSTANCE;
                    PlaybackController.refreshWidgets();
                    // On start, the current time and today's day key are saved so that the
                    // matching stop can measure the span and detect a day change.
                    if (isPlaying) {
                        try {
                            Application application = PlaybackController.appInstance;
                            if (application != null) {
                                PrefsStore settings = PrefsHelper.getInstance(application);
                                long currentTimeMillis = System.currentTimeMillis();
                                settings.prefs.edit().putLong("songStartTimeMillis", currentTimeMillis).apply();
                            }
                            // Locale.US keeps the day key in one fixed format whatever the device
                            // language. That lets the stop branch parse it back and keeps the
                            // database key the same for a given day.
                            Locale locale = Locale.US;
                            String format = new SimpleDateFormat("EEE MMM dd yyyy", locale).format(new Date());
                            Application application2 = PlaybackController.appInstance;
                            if (application2 != null) {
                                Intrinsics.checkNotNull(format);
                                PrefsHelper.getInstance(application2).putString2("current_date", format);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Locale locale2 = Locale.US;
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM dd yyyy", locale2);
                            String format2 = simpleDateFormat.format(new Date());
                            // Parsing the formatted day back gives midnight of today, so the
                            // comparison with the saved date compares whole days and not times of
                            // day.
                            Date today = simpleDateFormat.parse(format2);
                            Application application3 = PlaybackController.appInstance;
                            Long startTime = application3 != null ? Long.valueOf(PrefsHelper.getInstance(application3).prefs.getLong("songStartTimeMillis", 0L)) : null;
                            Application application4 = PlaybackController.appInstance;
                            String savedDateText;
                            Date savedDate = (application4 == null || (savedDateText = PrefsHelper.getInstance(application4).getString("current_date", "")) == null) ? null : simpleDateFormat.parse(savedDateText);
                            // a day change restarts the measured listening span
                            if (today != null && savedDate != null) {
                                long time = today.getTime();
                                long time2 = savedDate.getTime();
                                // For example, if playback started before midnight and stopped
                                // after it, the saved day is earlier, startTime becomes now, and
                                // about 0 ms is added to the new day.
                                if (time < time2) {
                                    startTime = Long.valueOf(System.currentTimeMillis());
                                } else if (time > time2) {
                                    startTime = Long.valueOf(System.currentTimeMillis());
                                }
                            }
                            // The span is now minus startTime. For example, a start at 1,000,000
                            // ms and a stop at 1,180,000 ms give 180,000 ms.
                            long currentTimeMillis = System.currentTimeMillis() - (startTime != null ? startTime.longValue() : 0L);
                            Application application5 = PlaybackController.appInstance;
                            MusicRoomDataBase musicDb = application5 != null ? PlayerUtils.getDatabase(application5) : null;
                            if (musicDb != null) {
                                PreferenceWorkTagDao dayDao = musicDb.preferenceWorkTagDao();
                                if (dayDao != null) {
                                    Intrinsics.checkNotNull(format2);
                                    // "Select totalListeningTime from table_day_listening where
                                    // createdAt like ?": the bound date has no wildcard, so LIKE
                                    // matches that day's key. If there is no row, savedTime stays 0.
                                    Long storedTime = dayDao.getTotalListeningTime(format2);
                                    if (storedTime != null) {
                                        savedTime = storedTime;
                                    }
                                    // The day's stored total is added, so with 600,000 ms already
                                    // stored the example writes 780,000 ms. Without a database,
                                    // nothing is added or written.
                                    currentTimeMillis += savedTime;
                                }
                            }
                            // A negative span, such as after the clock moved backwards, is written
                            // as 0.
                            long total = currentTimeMillis >= 0 ? currentTimeMillis : 0L;
                            if (musicDb != null) {
                                PreferenceWorkTagDao dayDao2 = musicDb.preferenceWorkTagDao();
                                if (dayDao2 != null) {
                                    Intrinsics.checkNotNull(format2);
                                    // The day key and the new running total go into one
                                    // DayListeningModel for that day.
                                    DayListeningModel dayListeningModel = new DayListeningModel(format2, Long.valueOf(total));
                                    dayDao2.insert(dayListeningModel);
                                }
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                }
                // This runs after every audio is-playing change. The flag is cleared before
                // pause(), so the pause happens once even if pause() leads back into this
                // callback.
                if (PlaybackController.isBusy) {
                    PlaybackController.isBusy = false;
                    PlaybackController playbackController2 = PlaybackController.INSTANCE;
                    PlaybackController.pause();
                    return;
                }
                return;
            default:
                AndroidUtils.logError("onIsPlayingChanged " + isPlaying);
                // onMediaItemTransition sets f_2.k on each video repeat transition. The first
                // is-playing change after that is swallowed and the flag cleared, so no
                // VIDEO_UI_PLAY_PAUSE event is built for that change.
                if (com.bumptech.glide.f_2.k) {
                    com.bumptech.glide.f_2.k = false;
                    return;
                } else {
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.VIDEO_UI_PLAY_PAUSE, Boolean.valueOf(isPlaying)));
                    return;
                }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int value) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                PlaybackController playbackController = PlaybackController.INSTANCE;
                Application application = PlaybackController.appInstance;
                // Without the app or all media permissions, the error is ignored entirely and
                // isRunning is left as it was.
                if (application == null || !AndroidUtils.hasAllPermissions(application, AndroidUtils.MEDIA_PERMISSIONS)) {
                    return;
                }
                Application application2 = PlaybackController.appInstance;
                if (application2 != null) {
                    // initialize runs first, so every later read of PlaybackController state in
                    // this branch sees its result.
                    playbackController.initialize(application2);
                    // The snackbar text comes from a string resource, and it is null if the app
                    // reference is gone by then.
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SHOW_ERROR_SNACK_BAR, PlaybackController.appInstance != null ? PlaybackController.appInstance.getString(R.string.playing_track_error) : null));
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.UI_PLAY_PAUSE, Boolean.FALSE));
                    PlaybackController.refreshWidgets();
                    // skip to the next song only for the first few consecutive errors
                    if (++PlaybackController.currentPosition < 5) {
                        // currentPosition grows by one on each error and is not reset here.
                        // Starting from 0, errors one to four give 1 to 4 and skip; the fifth
                        // gives 5, and only the recovery below runs.
                        AudioModel skipToNext = playbackController.skipToNext();
                        // skipToNext may return null, and then no song event or database write
                        // happens.
                        if (skipToNext != null) {
                            com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SONG_UPDATE, skipToNext));
                            Application application3 = PlaybackController.appInstance;
                            MusicRoomDataBase musicDb = application3 != null ? PlayerUtils.getDatabase(application3) : null;
                            if (musicDb != null) {
                                SongDaoProvider songDaoProvider = musicDb.songDaoProvider();
                                if (songDaoProvider != null) {
                                    // The new current song is stored with its id and the value 2.
                                    songDaoProvider.insertAll(new CurrentPlayedItem(skipToNext.getId(), 2));
                                }
                            }
                            Locale locale = Locale.US;
                            String format = new SimpleDateFormat("EEE MMM dd yyyy", locale).format(new Date());
                            SongDao songDao;
                            // History is written only when exactly one song row has this path.
                            // Zero or several matching rows skip all four writes.
                            int found = (musicDb != null && (songDao = musicDb.songDao()) != null && songDao.countByPath(skipToNext.getPath()) == 1) ? 1 : 0;
                            if (found != 0) {
                                SongQueryHelper queryHelper = musicDb.songQueryHelper();
                                if (queryHelper != null) {
                                    // Each write fetches the helper again and skips itself if it
                                    // is null. The day key formatted above is used for both the
                                    // history entry and the date update.
                                    queryHelper.insert(new PlayHistoryEntry(skipToNext.getId(), Long.valueOf(System.currentTimeMillis()), format, 16));
                                }
                                SongQueryHelper queryHelper2 = musicDb.songQueryHelper();
                                if (queryHelper2 != null) {
                                    queryHelper2.updateTimestamp(skipToNext.getId(), System.currentTimeMillis());
                                }
                                SongQueryHelper queryHelper3 = musicDb.songQueryHelper();
                                if (queryHelper3 != null) {
                                    long id = skipToNext.getId();
                                    Intrinsics.checkNotNull(format);
                                    queryHelper3.updateDate(id, format);
                                }
                                SongQueryHelper queryHelper4 = musicDb.songQueryHelper();
                                if (queryHelper4 != null) {
                                    queryHelper4.markPlayed(skipToNext.getId());
                                }
                            }
                        }
                    }
                    // The player is read again from PlaybackController after initialize() above.
                    // The new player gets defaultCallbacks as its listener.
                    ExoPlayer audioPlayer = PlaybackController.player;
                    // The listener is added whether or not a skip happened, and not at all if no
                    // player is set after initialize.
                    PlayerEventListener playerEventListener = PlaybackController.defaultCallbacks;
                    if (audioPlayer != null) {
                        audioPlayer.addListener(playerEventListener);
                    }
                }
                // This recovery runs whenever the app reference exists, including after a skip,
                // and announces again the repeat mode from AppSettings.
                Application application4 = PlaybackController.appInstance;
                if (application4 != null) {
                    PlayerUtils.init(application4);
                    RepeatMode repeatMode = AppSettings.getRepeatMode();
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PLAYABLE_MODE, repeatMode));
                }
                // isRunning ends true after any error that passes the permission check, while
                // onMediaItemTransition sets it false.
                PlaybackController.isRunning = true;
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                PlaybackManager playbackManager = PlaybackManager.INSTANCE;
                Application application5 = PlaybackManager.application;
                // Video errors are ignored without the app or all video permissions.
                if (application5 == null || !AndroidUtils.hasAllPermissions(application5, AndroidUtils.VIDEO_PERMISSIONS)) {
                    return;
                }
                if (PlaybackManager.application != null) {
                    // The message here is a fixed English string, not a resource, and this branch
                    // neither re-creates the player nor skips.
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.VIDEO_SHOW_ERROR_SNACK_BAR, "Playing track error"));
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.VIDEO_UI_PLAY_PAUSE, Boolean.FALSE));
                    VideoModel video = playbackManager.getCurrentVideo();
                    if (video != null) {
                        // The update carries false, the current video and the boxed current index
                        // as a Triple. No update is built when there is no current video.
                        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.VIDEO_SONG_UPDATE, new Triple(Boolean.FALSE, video, PlaybackManager.currentIndex)));
                    }
                }
                if (PlaybackManager.application != null) {
                    // The video repeat mode is announced again after the error whenever the app
                    // reference exists.
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PLAYABLE_MODE_VIDEOS, PlaybackManager.repeatMode));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters value) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean flag, int value) {
    }

    @Override
    public final void onAudioSessionIdChanged(int value) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        int ordinal;
        switch (this.mode) {
            case 0:
                PlaybackController playbackController = PlaybackController.INSTANCE;
                // isRunning is cleared on every audio transition, even with an empty playlist,
                // where nothing else happens.
                PlaybackController.isRunning = false;
                if (!PlaybackController.playlist.isEmpty()) {
                    // Reason 0 is Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT, and for it the next
                    // song is chosen here. Every other reason only hands mediaItem to
                    // onSongPlayed.
                    if (reason == 0) {
                        // Shuffle ordinal 0 picks a random index from 0 to size minus 1, which can
                        // repeat the same song. Ordinal 2 hands mediaItem to onSongPlayed. Any
                        // other ordinal advances by one and wraps, so index 4 of 5 goes to (4+1)%5
                        // = 0.
                        int ordinal2 = PlaybackController.shuffleMode.ordinal();
                        if (ordinal2 == 0) {
                            PlaybackController.currentIndex = Random.Default.nextInt(PlaybackController.playlist.size());
                            PlaybackController.playModelWithDefaults(playbackController, (AudioModel) PlaybackController.playlist.get(PlaybackController.currentIndex), false, PlaybackController.currentIndex, 6);
                        } else if (ordinal2 != 2) {
                            PlaybackController.currentIndex = (PlaybackController.currentIndex + 1) % PlaybackController.playlist.size();
                            PlaybackController.playModelWithDefaults(playbackController, (AudioModel) PlaybackController.playlist.get(PlaybackController.currentIndex), false, PlaybackController.currentIndex, 6);
                        } else {
                            PlaybackController.onSongPlayed(mediaItem);
                        }
                    } else {
                        PlaybackController.onSongPlayed(mediaItem);
                    }
                    return;
                }
                return;
            default:
                AndroidUtils.logError("media item transition: " + reason);
                PlaybackManager playbackManager = PlaybackManager.INSTANCE;
                if (!PlaybackManager.playlist.isEmpty()) {
                    if (reason == 0) {
                        // Set on every video repeat transition, before any branch below, so
                        // onIsPlayingChanged swallows the next is-playing change.
                        com.bumptech.glide.f_2.k = true;
                        // Ordinal 0 plays a random index, ordinal 2 hands mediaItem to
                        // onVideoPlayed, and any other ordinal advances and wraps like the audio
                        // branch.
                        ordinal = PlaybackManager.repeatMode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 2) {
                                // This inner check repeats the outer one, so the modulo never
                                // divides by zero.
                                if (!PlaybackManager.playlist.isEmpty()) {
                                    PlaybackManager.currentIndex = (PlaybackManager.currentIndex + 1) % PlaybackManager.playlist.size();
                                    PlaybackManager.playVideo(playbackManager, (VideoModel) PlaybackManager.playlist.get(PlaybackManager.currentIndex), false, 6);
                                    return;
                                }
                                return;
                            }
                            PlaybackManager.onVideoPlayed(mediaItem);
                            return;
                        }
                        PlaybackManager.currentIndex = Random.Default.nextInt(PlaybackManager.playlist.size());
                        PlaybackManager.playVideo(playbackManager, (VideoModel) PlaybackManager.playlist.get(PlaybackManager.currentIndex), false, 6);
                        return;
                    }
                    // Reasons other than repeat only hand mediaItem to onVideoPlayed.
                    PlaybackManager.onVideoPlayed(mediaItem);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean flag) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters value) {
    }

    @Override
    public final void onMetadata(Metadata value) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands value) {
    }

    @Override
    public final void onTracksChanged(Tracks value) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean flag) {
    }

    /**
     * Error changes, including an error being cleared, are not handled here; errors are acted on
     * only in onPlayerError.
     */
    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }
}
