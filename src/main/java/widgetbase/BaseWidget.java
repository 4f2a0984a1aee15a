package widgetbase;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.db.dao.QueueManager;
import app.playback.RepeatMode;
import app.playback2.PlaybackController;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.prefs.SharedPreferencesHolder;
import app.prefs2.AppSettings;
import app.queue.QueueAndSong;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.utils.PlayerUtils;

/**
 * Base of the home-screen widgets. initialize gives a widget the player, the database and the
 * settings (and, in a process the widget itself started, the saved queue); handleIntent acts on the
 * buttons, which come back as APPWIDGET_CONTROL broadcasts with extra ACTION = PLAY_PAUSE, NEXT,
 * PREVIOUS, SHUFFLE, FAVOURITE or ROOT.
 */
public abstract class BaseWidget extends AppWidgetProvider {
    public PlaybackController playerController;
    public MusicRoomDataBase musicDatabase;
    public AppSettings repository;

    /**
     * An update is applied only to this provider's own widgets, even when a host hands the same
     * update broadcast to every provider (Robolectric does).
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        int[] ids = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        if (ids != null && AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            List<Integer> own = new ArrayList<>();
            for (int id : AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass()))) {
                own.add(id);
            }
            int[] kept = new int[ids.length];
            int count = 0;
            for (int id : ids) {
                if (own.contains(id)) {
                    kept[count++] = id;
                }
            }
            intent = new Intent(intent).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, Arrays.copyOf(kept, count));
        }
        super.onReceive(context, intent);
    }

    public void initialize(Context context) {
        this.musicDatabase = PlayerUtils.getDatabase(context);
        this.playerController = PlayerUtils.getMusicPlayer(context);
        this.repository = PlayerUtils.getSharedPref(context);
        // A process started for the widget has no queue yet: the saved one (table_queue) is taken
        // up at the saved index, to be started by the first play press.
        if (PlaybackController.playlist.isEmpty()) {
            QueueManager queueManager = musicDatabase.getQueueManager();
            ArrayList<AudioModel> songs = new ArrayList<>();
            if (queueManager != null) {
                for (QueueAndSong item : queueManager.loadQueue()) {
                    if (item.song != null) {
                        songs.add(item.song);
                    }
                }
            }
            if (!songs.isEmpty()) {
                PlaybackController.playlist.addAll(songs);
                int index = SharedPreferencesHolder.getInstance((Application) context.getApplicationContext())
                        .preferences.getInt("curr_pos", 0);
                PlaybackController.currentIndex = index >= 0 && index < songs.size() ? index : 0;
                PlaybackController.isRunning = true;
            }
        }
    }

    public void handleIntent(Context context, Intent intent) {
        if (context == null || intent == null || !"android.appwidget.action.APPWIDGET_CONTROL".equals(intent.getAction())) {
            return;
        }
        initialize(context);
        String action = intent.getStringExtra("ACTION");
        if (action == null) {
            return;
        }
        switch (action) {
            case "PLAY_PAUSE":
                boolean wasPlaying = PlaybackController.isPlaying();
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PLAY_PAUSE, null));
                // Starting to play needs the service, for its notification and media session.
                if (!wasPlaying && !PlaybackController.playlist.isEmpty()) {
                    ContextCompat.startForegroundService(context, new Intent().setComponent(new ComponentName(context,
                            "musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX")).setAction("PLAY_SONG_NOTI"));
                }
                break;
            case "NEXT":
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.NEXT, null));
                break;
            case "PREVIOUS":
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PREVIOUS_FROM_WIDGET, null));
                break;
            case "SHUFFLE": {
                // The same order as the player's mode button: in order, repeat all, repeat one,
                // shuffle, and back to in order.
                RepeatMode next;
                switch (AppSettings.getRepeatMode()) {
                    case SHUFFLE_ON:
                        next = RepeatMode.SHUFFLE_OFF;
                        break;
                    case SHUFFLE_OFF:
                        next = RepeatMode.REPEAT_ALL;
                        break;
                    case REPEAT_ALL:
                        next = RepeatMode.REPEAT_ONE;
                        break;
                    default:
                        next = RepeatMode.SHUFFLE_ON;
                        break;
                }
                AppSettings.setRepeatMode(next);
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PLAYABLE_MODE, next));
                PlaybackController.refreshWidgets();
                break;
            }
            case "FAVOURITE":
                PlayerUtils.checkFavourite(context, musicDatabase, favourite -> {
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.IS_FAVOURITE, favourite));
                    return kotlin.Unit.INSTANCE;
                });
                PlaybackController.refreshWidgets();
                break;
            case "ROOT": {
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (launch != null) {
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launch);
                }
                break;
            }
            default:
                break;
        }
    }
}
