/*
 * Drives the small home-screen widget: onUpdate draws one RemoteViews per widget ID with previous,
 * play/pause and next icons, the current song's title and artist, and a broadcast PendingIntent
 * per button. Each PendingIntent targets this same class with the APPWIDGET_CONTROL action and an
 * ACTION extra, and onReceive passes every incoming intent to handleIntent after the default
 * processing. onUpdate calls initialize before reading the inherited playerController and
 * musicDatabase fields, either of which may be null.
 */
package musicplayer.mp3player.audioplayer.newplayerx.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import checks.Checks;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import app.playback2.PlaybackController;

import musicplayer.mp3player.audioplayer.utils.PlayerUtils;

import widgetbase.BaseWidget;

public final class WidgetSmall extends BaseWidget {

    @Override
    public void onReceive(Context context, Intent intent) {
        // super runs first, then handleIntent sees every intent, including the control broadcasts
        // built in onUpdate.
        super.onReceive(context, intent);
        handleIntent(context ,intent);
    }

    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {

        Checks.checkParameter(context, "context");
        initialize(context);
        // A null manager or ID array ends the update without drawing anything.
        if (appWidgetManager == null || appWidgetIds == null) {
            return;
        }
        for (int appWidgetsId : appWidgetIds) {

            // A fresh RemoteViews per widget starts from the layout's own values, so every view
            // the widget should show has to be set here.
            RemoteViews remoteViewSmall = new RemoteViews(context.getPackageName(), R.layout.widget_small);

            remoteViewSmall.setImageViewResource(R.id.image_prev_widget_small, R.drawable.ic_previous_widget);
            remoteViewSmall.setImageViewResource(R.id.image_playpause_widget_small, R.drawable.select_play_pauser_widgets);
            remoteViewSmall.setImageViewResource(R.id.image_next_widget_small, R.drawable.ic_forward_widget);

            // isPlaying is three-valued: TRUE shows the pause icon, FALSE the play icon, and null,
            // when there is no controller, keeps the selector drawable.
            PlaybackController playerController = this.playerController;
            Boolean isPlaying;
            if (playerController != null) {
                isPlaying = playerController.isPlaying();
            } else {
                isPlaying = null;
            }

            if (Checks.areEqual(isPlaying, Boolean.TRUE)) {
                remoteViewSmall.setInt(R.id.image_playpause_widget_small, "setImageResource", R.drawable.ic_pause_widget_new);
            } else if (Checks.areEqual(isPlaying, Boolean.FALSE)) {
                remoteViewSmall.setInt(R.id.image_playpause_widget_small, "setImageResource", R.drawable.ic_play_ic_widget_new);
            } else {
                remoteViewSmall.setInt(R.id.image_playpause_widget_small, "setImageResource", R.drawable.select_play_pauser_widgets);
            }

            MusicRoomDataBase musicRoomDatabase = this.musicDatabase;
            // Without a database or a current song, title and subtitle keep the layout's text.
            AudioModel audioModel = (musicRoomDatabase != null) ? PlayerUtils.getCurrentSong(musicRoomDatabase) : null;
            if (audioModel != null) {
                remoteViewSmall.setTextViewText(R.id.textView_title_small_widget, audioModel.getTitle());
                remoteViewSmall.setTextViewText(R.id.textView_subtitle_small_widget, audioModel.getArtistX());
            }



            // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_MUTABLE is
            // added there; the flags are distinct bits, so + gives the same result as |.
            int pendingIntentFlag;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntentFlag = PendingIntent.FLAG_MUTABLE + PendingIntent.FLAG_UPDATE_CURRENT;
            } else {
                pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
            }


            // For play pause buttons
            Intent intentPlayPause = new Intent(context, WidgetSmall.class);
            // All four intents share component and action and differ only in the extra, which
            // PendingIntent matching ignores; the distinct request codes 0 to 3 keep them
            // separate, otherwise FLAG_UPDATE_CURRENT would leave every button carrying the last
            // extra.
            intentPlayPause.setAction("android.appwidget.action.APPWIDGET_CONTROL");
            intentPlayPause.putExtra("ACTION", "PLAY_PAUSE");
            remoteViewSmall.setOnClickPendingIntent(R.id.image_playpause_widget_small, PendingIntent.getBroadcast(context, 0, intentPlayPause, pendingIntentFlag));

            // For next button
            Intent intentForward = new Intent(context, WidgetSmall.class);
            intentForward.setAction("android.appwidget.action.APPWIDGET_CONTROL");
            intentForward.putExtra("ACTION", "NEXT");
            remoteViewSmall.setOnClickPendingIntent(R.id.image_next_widget_small, PendingIntent.getBroadcast(context, 1, intentForward, pendingIntentFlag));

            // For previous button
            Intent intentPrev = new Intent(context, WidgetSmall.class);
            intentPrev.setAction("android.appwidget.action.APPWIDGET_CONTROL");
            intentPrev.putExtra("ACTION", "PREVIOUS");
            remoteViewSmall.setOnClickPendingIntent(R.id.image_prev_widget_small, PendingIntent.getBroadcast(context, 2, intentPrev, pendingIntentFlag));

            // For Root button
            Intent intentRoot = new Intent(context, WidgetSmall.class);
            intentRoot.setAction("android.appwidget.action.APPWIDGET_CONTROL");
            intentRoot.putExtra("ACTION", "ROOT");
            remoteViewSmall.setOnClickPendingIntent(R.id.rootLayoutWidget, PendingIntent.getBroadcast(context, 3, intentRoot, pendingIntentFlag));

            // Replaces this widget's whole view with the RemoteViews built above.
            appWidgetManager.updateAppWidget(appWidgetsId, remoteViewSmall);

        }
    }

}
