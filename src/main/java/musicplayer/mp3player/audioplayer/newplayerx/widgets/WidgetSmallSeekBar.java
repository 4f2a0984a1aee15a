/*
 * Drives the small widget with a progress bar: onUpdate draws the full view per widget ID, and
 * onReceive handles APPWIDGET_UPDATE broadcasts carrying a "curr_pos" extra to move the bar while
 * playing. The position is saved under "progress_val_widget" in PrefsHelper, so a later full
 * onUpdate draws the bar at the last known position. Buttons send APPWIDGET_CONTROL broadcasts
 * back to this class with an ACTION extra for play/pause, next, previous, root, shuffle and
 * favourite, which reach handleIntent in onReceive. Controller, settings and database come from
 * inherited fields that may be null, and each null leads to a default icon or a skipped view.
 */
package musicplayer.mp3player.audioplayer.newplayerx.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import checks.Checks;

import app.prefs2.AppSettings;

import app.textappearance.TimeFormatter;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import app.playback.RepeatMode;

import app.playback2.PlaybackController;

import app.prefs.PrefsHelper;

import musicplayer.mp3player.audioplayer.utils.PlayerUtils;

import app.util.AndroidUtils;

import widgetbase.BaseWidget;
import widgetbase.WhenMappings;

public final class WidgetSmallSeekBar extends BaseWidget {


    @Override
    public void onReceive(Context context, Intent intent) {
        // Every intent first goes through super and handleIntent; only APPWIDGET_UPDATE gets the
        // extra handling below.
        super.onReceive(context, intent);
        handleIntent(context ,intent);
        Integer pos;
        AndroidUtils.log("intent action: " + (intent != null ? intent.getAction() : null));
        // String.valueOf turns a missing intent or action into the text "null", which never equals
        // the update action, so such intents stop here.
        if (Checks.areEqual(String.valueOf(intent != null ? intent.getAction() : null), "android.appwidget.action.APPWIDGET_UPDATE")) {
            if (intent != null) {
                // getIntExtra gives 0 when curr_pos is absent, so a plain update without a
                // position acts like position 0 and changes nothing.
                pos = intent.getIntExtra("curr_pos", 0);
            } else {
                pos = null;
            }

            AndroidUtils.log("intent pos: " + pos);

            // A position of 0 is not stored.
            if (context != null && (pos == null || pos != 0)) {
                PrefsHelper.Companion.getInstance(context).putInt("progress_val_widget", pos != null ? pos : 0);
            }

            PlaybackController playerController = this.playerController;
            // The bar only moves while playing; when paused the position is still saved above, but
            // no widget is redrawn.
            if (playerController != null && playerController.isPlaying()) {
                AppWidgetManager appWidget = AppWidgetManager.getInstance(context);
                // Looks up every instance of this widget class so each gets the same progress.
                int[] appWidgetIds = appWidget.getAppWidgetIds(context != null
                        ? new ComponentName(context, WidgetSmallSeekBar.class) : null);
                Checks.checkExpression(appWidgetIds, "appWidgetIds");

                for (int appWidgetsId : appWidgetIds) {
                    if (pos == null || pos != 0) {
                        RemoteViews remoteViewSmall;
                        // Only the views set on this RemoteViews change, since
                        // partiallyUpdateAppWidget merges them into the widget's current view;
                        // title, icons and buttons set by onUpdate stay.
                        remoteViewSmall = new RemoteViews(context != null ? context.getPackageName() : null, R.layout.widget_small_seekbar);
                        MusicRoomDataBase musicRoomDatabase = this.musicDatabase;
                        AudioModel audioModel;
                        if (musicRoomDatabase != null) {
                            audioModel = PlayerUtils.getCurrentSong(musicRoomDatabase);
                        } else {
                            audioModel = null;
                        }

                        if (audioModel != null) {
                            // Current time text and bar use pos and the song duration in the same
                            // unit; e.g. duration 180000 and pos 60000 fill a third of the bar.
                            remoteViewSmall.setTextViewText(R.id.tv_progress_curr, pos != null ? TimeFormatter.formatDuration(pos.intValue()) : null);
                            Long duration = audioModel.getDurationWithLong();
                            if (duration != null) {
                                // The long duration is narrowed to int for the bar maximum; values
                                // above Integer.MAX_VALUE lose their high bits.
                                int durationMs = (int) duration.longValue();
                                if (pos != null) {
                                    remoteViewSmall.setProgressBar(R.id.widget_progress_bar, durationMs, pos.intValue(), false);
                                }
                            }
                        }

                        appWidget.partiallyUpdateAppWidget(appWidgetsId, remoteViewSmall);
                    }
                }
            }
        }

    }
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {

        // Same flow as the plain small widget, plus favourite, thumbnail, repeat-mode and progress
        // views.
        Checks.checkParameter(context, "context");
        initialize(context);
        if (appWidgetManager == null || appWidgetIds == null) {
            return;
        }
        for (int appWidgetId : appWidgetIds) {

            RemoteViews remoteViewSmallSeekBar= new RemoteViews(context.getPackageName(), R.layout.widget_small_seekbar);
            // Icons are set on each update so the new RemoteViews has every image even without a
            // song or controller; no_song_thumbnail stays when the song has no thumbnail.
            remoteViewSmallSeekBar.setImageViewResource(R.id.image_prev_widget_small, R.drawable.ic_previous_widget);
            remoteViewSmallSeekBar.setImageViewResource(R.id.image_playpause_widget_small, R.drawable.select_play_pauser_widgets);
            remoteViewSmallSeekBar.setImageViewResource(R.id.image_next_widget_small, R.drawable.ic_forward_widget);
            remoteViewSmallSeekBar.setImageViewResource(R.id.iv_fav_widget_small_seekbar, R.drawable.selector_favourite);
            remoteViewSmallSeekBar.setImageViewResource(R.id.ivThumbnailWidgetSeekBar, R.drawable.no_song_thumbnail);

            PlaybackController playerController = this.playerController;
            Boolean isPlaying;
            if (playerController != null) {
                isPlaying = playerController.isPlaying();
            } else {
                isPlaying = null;
            }

            // Same three-way choice as the plain small widget: TRUE shows pause, FALSE play, null
            // the selector.
            if (Checks.areEqual(isPlaying, Boolean.TRUE)) {
                remoteViewSmallSeekBar.setInt(R.id.image_playpause_widget_small, "setImageResource", R.drawable.ic_pause_widget_new);
            } else if (Checks.areEqual(isPlaying, Boolean.FALSE)) {
                remoteViewSmallSeekBar.setInt(R.id.image_playpause_widget_small, "setImageResource", R.drawable.ic_play_ic_widget_new);
            } else {
                remoteViewSmallSeekBar.setInt(R.id.image_playpause_widget_small, "setImageResource", R.drawable.select_play_pauser_widgets);
            }

            AppSettings repository = this.repository;
            RepeatMode repeatMode;
            if (repository != null) {
                repeatMode = repository.getRepeatMode();
            } else {
                repeatMode = null;
            }

            int shuffleIcon;
            if (repeatMode == null) {
                shuffleIcon = -1;
            } else {
                // The mapping table turns the RepeatMode ordinal into a case number 1 to 4 for the
                // switch below; -1 stands for no settings or no mode.
                shuffleIcon = WhenMappings.$EnumSwitchMapping$0[repeatMode.ordinal()];
            }

            int shuffleBtnIcon = shuffleIcon;

            // -1, 1 and any unmapped value all show repeat_all_player, so a missing repeat mode
            // looks like repeat-all.
            switch(shuffleBtnIcon) {
                case -1:
                    shuffleIcon = R.drawable.repeat_all_player;
                    break;
                case 1:
                    shuffleIcon = R.drawable.repeat_all_player;
                    break;
                case 2:
                    shuffleIcon = R.drawable.repeat_once_player;
                    break;
                case 3:
                    shuffleIcon = R.drawable.shuffle_all_player;
                    break;
                case 4:
                    shuffleIcon = R.drawable.ic_repeat_none_white;
                    break;
                default:
                    shuffleIcon = R.drawable.repeat_all_player;
            }

            remoteViewSmallSeekBar.setInt(R.id.image_shuffle_widget_small_seekbar, "setImageResource", shuffleIcon);

            MusicRoomDataBase musicRoomDatabase = this.musicDatabase;
            AudioModel audioModel = (musicRoomDatabase != null) ? PlayerUtils.getCurrentSong(musicRoomDatabase) : null;
            if (audioModel != null) {
                MusicRoomDataBase database = this.musicDatabase;
                // Favourite state is three-valued like isPlaying: TRUE shows favorite, FALSE
                // un_fovourite, and null keeps the selector.
                Boolean isFavourite = (database != null) ? PlayerUtils.isFavourite(audioModel.getId(), database) : null;
                remoteViewSmallSeekBar.setInt(R.id.iv_fav_widget_small_seekbar, "setImageResource", Checks.areEqual(isFavourite, Boolean.TRUE) ? R.drawable.favorite : Checks.areEqual(isFavourite, Boolean.FALSE) ? R.drawable.un_fovourite : R.drawable.selector_favourite);

                String thumbnail = audioModel.getThumbnail();
                if (thumbnail != null) {
                    // The widget ID is passed along so the thumbnail is loaded into this
                    // instance's view.
                    AndroidUtils.loadWidgetThumbnail(context, R.id.ivThumbnailWidgetSeekBar, thumbnail, remoteViewSmallSeekBar, appWidgetId);
                }

                remoteViewSmallSeekBar.setTextViewText(R.id.textView_title_small_widget, audioModel.getTitle());
                remoteViewSmallSeekBar.setTextViewText(R.id.textView_subtitle_small_widget, audioModel.getArtistX());
                Long duration = audioModel.getDurationWithLong();
                // Total duration goes into tv_progress, while onReceive writes the running time
                // into tv_progress_curr.
                remoteViewSmallSeekBar.setTextViewText(R.id.tv_progress, duration != null ? TimeFormatter.formatDuration(duration) : null);

                // Reads the position last saved by onReceive; 1 when nothing was ever saved, so a
                // fresh widget shows an almost empty bar.
                Integer progressVal = (Integer) PrefsHelper.Companion.getInstance(context).getInt("progress_val_widget", 1);
                Long durationWithLong = audioModel.getDurationWithLong();
                if (durationWithLong != null) {
                    int dur = durationWithLong.intValue();
                    if (progressVal != null) {
                        remoteViewSmallSeekBar.setProgressBar(R.id.widget_progress_bar, dur, progressVal.intValue(), false);
                    }
                }

            }

            // FLAG_MUTABLE is required from Android 12 (S), as in the plain small widget.
            int pendingIntentFlag;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntentFlag = PendingIntent.FLAG_MUTABLE + PendingIntent.FLAG_UPDATE_CURRENT;
            } else {
                pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
            }


            // For play pause buttons
            Intent intentPlayPause = new Intent(context, WidgetSmallSeekBar.class);
            // Request codes 0 to 5 keep the six PendingIntents apart, since their intents differ
            // only in the ACTION extra, which PendingIntent matching ignores.
            intentPlayPause.setAction("android.appwidget.action.APPWIDGET_CONTROL");
            intentPlayPause.putExtra("ACTION", "PLAY_PAUSE");
            remoteViewSmallSeekBar.setOnClickPendingIntent(R.id.image_playpause_widget_small, PendingIntent.getBroadcast(context, 0, intentPlayPause, pendingIntentFlag));

            // For next button
            Intent intentForward = new Intent(context, WidgetSmallSeekBar.class);
            intentForward.setAction("android.appwidget.action.APPWIDGET_CONTROL");
            intentForward.putExtra("ACTION", "NEXT");
            remoteViewSmallSeekBar.setOnClickPendingIntent(R.id.image_next_widget_small, PendingIntent.getBroadcast(context, 1, intentForward, pendingIntentFlag));

            // For previous button
            Intent intentPrev = new Intent(context, WidgetSmallSeekBar.class);
            intentPrev.setAction("android.appwidget.action.APPWIDGET_CONTROL");
            intentPrev.putExtra("ACTION", "PREVIOUS");
            remoteViewSmallSeekBar.setOnClickPendingIntent(R.id.image_prev_widget_small, PendingIntent.getBroadcast(context, 2, intentPrev, pendingIntentFlag));

            // For Root button
            Intent intentRoot = new Intent(context, WidgetSmallSeekBar.class);
            intentRoot.setAction("android.appwidget.action.APPWIDGET_CONTROL");
            intentRoot.putExtra("ACTION", "ROOT");
            remoteViewSmallSeekBar.setOnClickPendingIntent(R.id.rootLayoutWidget, PendingIntent.getBroadcast(context, 3, intentRoot, pendingIntentFlag));

            // For shuffle button
            Intent intentShuffle = new Intent(context, WidgetSmallSeekBar.class);
            intentShuffle.setAction("android.appwidget.action.APPWIDGET_CONTROL");
            intentShuffle.putExtra("ACTION", "SHUFFLE");
            PendingIntent pendingIntentShuffle = PendingIntent.getBroadcast(context, 4, intentShuffle, pendingIntentFlag);

            // For Fav button
            Intent intentFav = new Intent(context, WidgetSmallSeekBar.class);
            intentFav.setAction("android.appwidget.action.APPWIDGET_CONTROL");
            intentFav.putExtra("ACTION", "FAVOURITE");
            remoteViewSmallSeekBar.setOnClickPendingIntent(R.id.iv_fav_widget_small_seekbar, PendingIntent.getBroadcast(context, 5, intentFav, pendingIntentFlag));


            // The shuffle intent built earlier is attached last, to the view that shows the
            // repeat-mode icon.
            remoteViewSmallSeekBar.setOnClickPendingIntent(R.id.image_shuffle_widget_small_seekbar, pendingIntentShuffle);
            // A full update replaces the view; tv_progress_curr is not set here, so it shows the
            // layout's text until the next partial update from onReceive.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViewSmallSeekBar);

        }
    }

}
