/*
 * Keeps one process-wide ExoPlayer and the play queue in static fields, and drives them from queue
 * selection through playback to widget refreshes and play-history records. initialize must run
 * first: it stores the Application and builds the player, and each method that touches the player
 * checks it for null first. setPlaylist copies a song list into playlist and picks currentIndex.
 * previous and skipToNext move that index with wraparound and hand the song to playModel, which
 * builds a MediaItem whose media id is the song id. When a played item is reported, onSongPlayed
 * turns that id back into a song, posts an update event and writes database history, while widget
 * refreshes and the sleep timer share appInstance as their context.
 */
package app.playback2;

import timer.DelayedCallback;

import app.playlist.EventType;
import app.playlist.PlayerEvent;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.media.f_2;

import app.mainactivity.actions.AppFlags;
import app.options.LyricsSeekListener;
import app.playback.model.CurrentPlayedItem;
import app.prefs.SharedPreferencesHolder;
import app.util.AndroidUtils;
import musicplayer.mp3player.audioplayer.utils.PlayerUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.AudioAttributes;

import app.db.dao.SongDao;
import app.db.dao.SongDaoProvider;
import app.db.dao.SongQueryHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import app.history.PlayHistoryEntry;

import kotlin.Pair;
import kotlin.Lazy;

import app.playback.RepeatMode;

import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.widgets.WidgetStandard;
import musicplayer.mp3player.audioplayer.newplayerx.widgets.WidgetSmallSeekBar;
import musicplayer.mp3player.audioplayer.newplayerx.widgets.WidgetStandard4x1;
import musicplayer.mp3player.audioplayer.newplayerx.widgets.WidgetSmall;

import kotlin.random.Random;


import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

/**
 * All state and nearly all methods are static; the instance methods previous, skipToNext and
 * initialize are reached through INSTANCE and pass this on to playModelWithDefaults.
 */
public final class PlaybackController {

    public static boolean isRunning;
    /**
     * Null until initialize builds it; each call to initialize replaces it with a new player.
     */
    public static ExoPlayer player;
    /**
     * This is an index into playlist. setPlaylist and the wraparound steps keep it between 0 and
     * size - 1, and it is 0 for an empty queue.
     */
    public static int currentIndex;
    public static Application appInstance;
    public static f_2 progressUpdater;
    public static boolean isBusy;
    public static int currentPosition;
    /**
     * Sent by updateWidgets as the curr_pos extra, as an int, or null when unset.
     */
    public static Long currentPos;
    /**
     * Created by scheduleSleepTimer the first time it runs with appInstance set, then reused for
     * every later schedule or cancel.
     */
    public static DelayedCallback sleepTimer;

    public static final PlaybackController INSTANCE = new PlaybackController();

    /**
     * Read only by skipToNext here: SHUFFLE_ON makes it pick a random index instead of the next
     * one.
     */
    public static RepeatMode shuffleMode = RepeatMode.SHUFFLE_OFF;

    /**
     * Shared queue; setPlaylist clears and refills this same list in place, so anything holding
     * the reference sees the new contents.
     */
    public static ArrayList<AudioModel> playlist = new ArrayList<>();


    public static final Lazy eventBindings = q8.b_2.P(ArrayList::new);

    public static final PlayerEventListener defaultCallbacks = new PlayerEventListener(0);

    /**
     * Handles a media item the player has reached. The media id must be a decimal song id, as
     * playModel writes it, since Long.parseLong throws NumberFormatException on anything else.
     * Returns at once before initialize or for a null item.
     */
    public static final void onSongPlayed(MediaItem mediaItem) {

        Application application = appInstance;

        if (application != null) {

            if (mediaItem == null) {
                return;
            }

            String mediaId = mediaItem.mediaId;
            MusicRoomDataBase musicRoomDataBase = PlayerUtils.getDatabase(application);


            AudioModel songItem = null;
            SongDao songDao = musicRoomDataBase.getSongDao();
            if (songDao != null) {
                songItem = songDao.getSongById(Long.parseLong(mediaId));
            }

            // The event is posted even when the lookup finds no song, so listeners can receive a
            // null song.
            com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SONG_UPDATE, songItem));

            AndroidUtils.logError(String.valueOf(mediaId));

            // Nothing below runs when the database's stored playing id already equals this id.
            if (PlayerUtils.getPlayingId(musicRoomDataBase) != Long.parseLong(mediaId)) {
                SongDaoProvider fvDao = musicRoomDataBase.getFolderDao();
                if (fvDao != null) {
                    fvDao.insertAll(new CurrentPlayedItem(Long.parseLong(mediaId), 2));
                }
                SongDao songDao2 = musicRoomDataBase.getSongDao();
                if (songDao2 != null) {
                    AudioModel songItem2 = songDao2.getSongById(Long.parseLong(mediaId));
                    if (songItem2 != null) {
                        SongQueryHelper fvVDao = musicRoomDataBase.getFolderVideoDao();
                        if (fvVDao != null) {
                            // The day is stored as US-locale text of weekday, month, day and year,
                            // so it does not change with the device language.
                            String _date = new SimpleDateFormat("EEE MMM dd yyyy", Locale.US).format(new Date());
                            SongDao songDao3 = musicRoomDataBase.getSongDao();
                            boolean isSongNotExist = songDao3 != null && songDao3.countByPath(songItem2.getPath()) == 0;
                            // history is only written when the path is not reported as unknown
                            if (!isSongNotExist) {
                                // Each of these calls reads the clock on its own, so the stored
                                // timestamps can differ by a few milliseconds.
                                fvVDao.insertWithTransaction(
                                    new PlayHistoryEntry(Long.parseLong(mediaId), System.currentTimeMillis(), _date, 16));
                                fvVDao.updateTimestamp(Long.parseLong(mediaId), System.currentTimeMillis());
                                fvVDao.updateDate(Long.parseLong(mediaId), _date);
                                fvVDao.deleteArtistById(Long.parseLong(mediaId));
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Sends an APPWIDGET_UPDATE broadcast to each of the four widget providers, with the ids of
     * their placed widgets and currentPos as curr_pos. Unlike refreshWidgets, it carries the
     * position extra.
     */
    public static final void updateWidgets() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(appInstance);

        Application application = appInstance;

        int[] appWidgetId = appWidgetManager.getAppWidgetIds(
            application == null ? null : new ComponentName(application, WidgetSmall.class));

        // Naming the provider class makes the intent explicit, so only that provider receives the
        // update.
        Intent updateIntent = new Intent(appInstance, WidgetSmall.class);
        updateIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        updateIntent.putExtra("appWidgetIds", appWidgetId);
        updateIntent.putExtra("curr_pos", currentPos == null ? null : currentPos.intValue());
        if (appInstance != null) {
            appInstance.sendBroadcast(updateIntent);
        }

        int[] appWidgetId1 = appWidgetManager.getAppWidgetIds(
            appInstance == null ? null : new ComponentName(appInstance, WidgetSmallSeekBar.class));
        updateIntent = new Intent(appInstance, WidgetSmallSeekBar.class);
        updateIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        updateIntent.putExtra("appWidgetIds", appWidgetId1);
        updateIntent.putExtra("curr_pos", currentPos == null ? null : currentPos.intValue());
        if (appInstance != null) {
            appInstance.sendBroadcast(updateIntent);
        }

        int[] appWidgetId2 = appWidgetManager.getAppWidgetIds(
            appInstance == null ? null : new ComponentName(appInstance, WidgetStandard.class));

        updateIntent = new Intent(appInstance, WidgetStandard.class);
        updateIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        updateIntent.putExtra("appWidgetIds", appWidgetId2);
        updateIntent.putExtra("curr_pos", currentPos == null ? null : currentPos.intValue());
        if (appInstance != null) {
            appInstance.sendBroadcast(updateIntent);
        }

        int[] appWidgetId3 = appWidgetManager.getAppWidgetIds(
            appInstance == null ? null : new ComponentName(appInstance, WidgetStandard4x1.class));

        updateIntent = new Intent(appInstance, WidgetStandard4x1.class);
        updateIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        updateIntent.putExtra("appWidgetIds", appWidgetId3);
        updateIntent.putExtra("curr_pos", currentPos == null ? null : currentPos.intValue());
        if (appInstance != null) {
            appInstance.sendBroadcast(updateIntent);
        }

    }

    /**
     * Copies songList into playlist, sets currentIndex to the entry whose id equals
     * selectedAudioId, and may start it. bp.getFirst decides whether to play now. bp.getSecond is
     * passed to playModel as isCurrentSong, which keeps the current playback offset.
     */
    public static void setPlaylist(ArrayList songList, Long selectedAudioId, Pair bp) {

        playlist.clear();
        playlist.addAll(songList);

        // find the index of the selected song, falling back to the first one
        ListIterator<AudioModel> iterator = playlist.listIterator();
        // A null selectedAudioId stops at the first element with index 0. An id that is not in the
        // list, or an empty list, ends with -1.
        while (true) {
            if (iterator.hasNext()) {
                AudioModel audioModel = iterator.next();
                if (selectedAudioId != null) {
                    if (audioModel.getId() == selectedAudioId) {
                        currentIndex = iterator.previousIndex();
                        break;
                    }
                } else {
                    currentIndex = 0;
                    break;
                }
            } else {
                currentIndex = -1;
                break;
            }

        }
        Integer num;
        if (currentIndex < 0) {
            num = null;
        } else {
            num = Integer.valueOf(currentIndex);
        }
        // The -1 sentinel becomes 0, so a missing id starts at the first song. Example: ids [7, 9,
        // 4] with selectedAudioId 9 give index 1, and selectedAudioId 5 gives 0.
        currentIndex = num == null ? 0 : num;

        // An empty queue returns here, before any playback and before billingState is set.
        if (playlist.isEmpty()) {
            return;
        }

        if ((Boolean) bp.getFirst()) {
            // The current playing state is kept, so a song picked while paused is loaded but not
            // started.
            playModel(playlist.get(currentIndex), isPlaying(), (Boolean) bp.getSecond(), currentIndex);
        }

        AppFlags.billingState = new Pair(Boolean.valueOf(true), Boolean.valueOf(true));


    }

    /** The stored play mode; prefs is the caller's settings holder, which reads the same store. */
    public static RepeatMode getRepeatMode(Object prefs) {
        // The argument is not read; the value comes from AppSettings.
        return app.prefs2.AppSettings.getRepeatMode();
    }

    /**
     * False before initialize.
     */
    public static boolean isPlaying() {
        Player musicController = PlaybackController.player;
        return musicController == null ? false : musicController.isPlaying();
    }

    /**
     * Only clears playWhenReady, so the media item and its position stay and playback can resume
     * from there.
     */
    public static void pause() {
        ExoPlayer player = PlaybackController.player;
        if (player != null) {
            if (player.isPlaying()) {
                player.setPlayWhenReady(false);
            }
        }
    }

    /**
     * position is a queue index, saved to preferences as curr_pos before the player is touched.
     * With isCurrentSong true, the item is reloaded at the player's current millisecond offset;
     * with false, the player's items are replaced and playback starts at the beginning. A null
     * track or player loads nothing, but widgets are still refreshed.
     */
    public static void playModel(
        AudioModel track,
        boolean playWhenReady,
        boolean isCurrentSong,
        Integer position
    ) {

        if (position != null) {
            saveCurrentPosition(position);
        }

        ExoPlayer player = PlaybackController.player;
        if (player != null) {

            if (track != null) {
                MediaItem.Builder builder = new MediaItem.Builder();
                builder.setMediaId(String.valueOf(track.getId()));
                String uri = track.getUri();
                builder.setUri(uri == null ? null : Uri.parse(uri));
                MediaItem mediaItem = builder.build();
                if (isCurrentSong) {
                    // getCurrentPosition is read before the item is replaced, so the offset comes
                    // from what was playing, for example 42000 ms carried into the reloaded song.
                    player.setMediaItem(mediaItem, getCurrentPosition());
                } else {
                    List<MediaItem> mediaItems = Collections.singletonList(mediaItem);
                    // The true argument is resetPosition, so playback starts from the item's
                    // beginning.
                    player.setMediaItems(mediaItems, true);
                }

                // prepare is needed before anything can play; setPlayWhenReady then decides
                // whether playback starts as soon as the item is ready.
                player.prepare();
                player.setPlayWhenReady(playWhenReady);
            }

        }

        refreshWidgets();

    }

    /**
     * Applies flag bits before calling playModel with isCurrentSong false. Bit 2 forces
     * playWhenReady to true, and bit 8 drops the position so nothing is saved. The callers here
     * pass 6, which is 4 + 2: bit 2 is set and bit 8 is clear, so the song always starts and its
     * index is saved.
     */
    public static void playModelWithDefaults(
        PlaybackController controller,
        AudioModel model, boolean playWhenReady,
        Integer position, int flags
    ) {

        if ((flags & 2) != 0) {
            playWhenReady = true;
        }


        if ((flags & 8) != 0) {
            position = null;
        }

        controller.playModel(model, playWhenReady, false, position);

    }

    /**
     * apply updates the in-memory preferences at once and writes them to disk in the background.
     */
    public static void saveCurrentPosition(int position) {
        SharedPreferencesHolder.getInstance(appInstance).preferences.edit().putInt("curr_pos", position)
            .apply();
    }

    /**
     * enabled turns on or off both pausing when audio becomes noisy, such as when headphones are
     * unplugged, and ExoPlayer's own audio focus handling. The attributes mark the stream as music
     * for media use.
     */
    public static void setPlaybackEnabled(boolean enabled) {

        ExoPlayer player = PlaybackController.player;
        if (player != null) {
            player.setHandleAudioBecomingNoisy(enabled);
        }

        ExoPlayer player2 = PlaybackController.player;
        if (player2 != null) {
            player2.setAudioAttributes(
                new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(C.USAGE_MEDIA).build(),
                enabled
            );
        }

    }

    /**
     * Takes one of ExoPlayer's Player.REPEAT_MODE_* ints and passes it through; does nothing
     * before initialize.
     */
    public static void setRepeatMode(int repeatMode) {
        ExoPlayer player = PlaybackController.player;
        if (player != null) {
            player.setRepeatMode(repeatMode);
        }
    }

    /**
     * Sets the player's own shuffle flag; skipToNext does not read it and uses shuffleMode
     * instead.
     */
    public static void setShuffleEnabled(boolean enabled) {
        ExoPlayer musicController = PlaybackController.player;
        if (musicController != null) {
            musicController.setShuffleModeEnabled(enabled);
        }

    }

    /** Stops playback from the notification's exit: the player is paused and keeps its song. */
    public static void stop() {
        pause();
        refreshWidgets();
    }

    /**
     * Milliseconds into the current item, or 0 without a player.
     */
    public static long getCurrentPosition() {
        ExoPlayer player = PlaybackController.player;
        return player == null ? 0 : player.getCurrentPosition();
    }

    /**
     * delay is in milliseconds from now, and -1 cancels. Any pending countdown is removed before a
     * new one is posted, so only one runs at a time. Example: a delay of 900000 sets the target a
     * quarter of an hour ahead.
     */
    public static void scheduleSleepTimer(long delay) {

        final Application application;

        // Before initialize no timer is created, so both branches below do nothing.
        if (sleepTimer == null && ((application = appInstance) != null)) {
            sleepTimer = new DelayedCallback(
                new LyricsSeekListener(application, 1)
            );
        }

        // a delay of -1 cancels the pending timer
        if (delay == -1L) {
            DelayedCallback delayedCallback = sleepTimer;
            if (delayedCallback != null) {
                // On cancel, the callback is told FALSE before the pending task is removed.
                delayedCallback.callback.invoke(Boolean.FALSE);
                Runnable pending = delayedCallback.pendingTask;
                if (pending != null) {
                    delayedCallback.handler.removeCallbacks(pending);
                }
            }
        } else {
            Date date = new Date(new Date().getTime() + delay);
            DelayedCallback delayedCallback2 = sleepTimer;
            if (delayedCallback2 != null) {
                Runnable pending = delayedCallback2.pendingTask;
                if (pending != null) {
                    delayedCallback2.handler.removeCallbacks(pending);
                }
                // countdownTo builds the task for the target time. Posting it with 0 ms runs it on
                // the handler's next turn rather than waiting out the whole delay here.
                Runnable task = delayedCallback2.countdownTo(date);
                delayedCallback2.pendingTask = task;
                delayedCallback2.handler.postDelayed(task, 0L);
            }
        }

    }

    /**
     * Sends the same four broadcasts as updateWidgets, without the curr_pos extra and in a
     * different order. playModel and stop call this one.
     */
    public static void refreshWidgets() {

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(appInstance);

        Application application = appInstance;
        int[] appWidgetId3 = appWidgetManager.getAppWidgetIds(
            application == null ? null : new ComponentName(application, WidgetStandard4x1.class));

        Application application3 = appInstance;

        Intent updateIntent3 = new Intent(application3, WidgetStandard4x1.class);
        updateIntent3.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        updateIntent3.putExtra("appWidgetIds", appWidgetId3);
        if (appInstance != null) {
            appInstance.sendBroadcast(updateIntent3);
        }

        int[] appWidgetId = appWidgetManager.getAppWidgetIds(
            appInstance == null ? null : new ComponentName(appInstance, WidgetSmall.class));

        Application application2 = appInstance;
        Intent updateIntent = new Intent(application2, WidgetSmall.class);
        updateIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        updateIntent.putExtra("appWidgetIds", appWidgetId);
        if (appInstance != null) {
            appInstance.sendBroadcast(updateIntent);
        }

        int[] appWidgetId2 = appWidgetManager.getAppWidgetIds(
            appInstance == null ? null : new ComponentName(appInstance, WidgetSmallSeekBar.class));

        Application application4 = appInstance;
        Intent updateIntent2 = new Intent(application4, WidgetSmallSeekBar.class);
        updateIntent2.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        updateIntent2.putExtra("appWidgetIds", appWidgetId2);
        if (appInstance != null) {
            appInstance.sendBroadcast(updateIntent2);
        }

        int[] appWidgetId4 = appWidgetManager.getAppWidgetIds(
            new ComponentName(appInstance, WidgetStandard.class));

        Application application5 = appInstance;
        Intent updateIntent4 = new Intent(application5, WidgetStandard.class);
        updateIntent4.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        updateIntent4.putExtra("appWidgetIds", appWidgetId4);
        if (appInstance != null) {
            appInstance.sendBroadcast(updateIntent4);
        }
    }

    /**
     * Steps back one place with wraparound; a queue of 0 or 1 songs is left as it is. Shuffle mode
     * is not consulted.
     */
    public final void previous() {

        if (!playlist.isEmpty()) {
            if (playlist.size() == 1) {
                return;
            }

            // Adding size keeps the left operand non-negative, because Java's % keeps the
            // dividend's sign. Example: size 5 and index 0 give (0 - 1 + 5) % 5 = 4, where plain
            // -1 % 5 would give -1.
            currentIndex = (currentIndex - 1 + playlist.size()) % playlist.size();
            playModelWithDefaults(this, playlist.get(currentIndex), false, currentIndex, 6);
        }


    }

    /**
     * Returns the song moved to, or null when the queue has 0 or 1 songs. Example: size 3 and
     * index 2 give (2 + 1) % 3 = 0.
     */
    public final AudioModel skipToNext() {
        AudioModel audioModel = null;

        if (!playlist.isEmpty()) {


            if (playlist.size() == 1) {
                return null;
            }

            if (shuffleMode == RepeatMode.SHUFFLE_ON) {
                // The random index can equal the current one, in which case the same song is
                // restarted.
                currentIndex = Random.Default.nextInt(playlist.size());
                audioModel = playlist.get(currentIndex);
                playModelWithDefaults(this, audioModel,
                    false, currentIndex, 6);
            } else {
                currentIndex = (currentIndex + 1) % playlist.size();
                saveCurrentPosition(currentIndex);
                audioModel = playlist.get(currentIndex);
                playModelWithDefaults(this, playlist.get(currentIndex), false, currentIndex, 6);
            }


        }


        return audioModel;
    }

    /**
     * Must run before the other player methods. Stops the old progress updater, releases the old
     * player only when the same Application calls again, builds a new player, applies the headset
     * preference and creates a progress updater bound to the new player.
     */
    public final void initialize(Application application) {

        f_2 updater = progressUpdater;
        if (updater != null) {
            ((Handler) updater.f).removeCallbacks(updater);
        }
        updater = null;
        progressUpdater = updater;

        // A player built for an earlier Application (a new one per Robolectric test) is dropped, not released:
        // its receivers went with that application.
        ExoPlayer audioPlayer = appInstance == application ? PlaybackController.player : null;
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
        PlaybackController.player = audioPlayer;
        appInstance = application;
        ExoPlayer.Builder playerConfig = new ExoPlayer.Builder(application);
        PlaybackController.player = playerConfig.build();
        // The user_info flag head_set_detached_key, default true, decides both noisy-audio pausing
        // and audio focus handling.
        setPlaybackEnabled(application.getSharedPreferences("user_info", 0).getBoolean("head_set_detached_key", true));
        PlayerEventHandler helper = PlayerEventHandler.progressHandler;
        ExoPlayer player = PlaybackController.player;

        if (player != null) {
            // The updater is created here but not posted, so progress updates do not start from
            // initialize.
            progressUpdater = new f_2(player, helper);
        }
        ExoPlayer player2 = PlaybackController.player;
        if (player2 != null) {
            // The player is prepared with no media set; playModel prepares it again after setting
            // an item.
            player2.prepare();
        }

    }

}
