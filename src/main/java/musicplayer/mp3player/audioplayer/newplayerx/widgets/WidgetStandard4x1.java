/*
 * Draws a one-row variant of the current-song widget: the same play/pause and favourite icons, the
 * title and a cover, but no subtitle. Song and playback state come from the inherited
 * musicDatabase and playerController fields after initialize(context). The cover is handed to
 * AndroidUtils.loadWidgetThumbnail. Button taps become broadcasts to this class tagged with an
 * ACTION extra, and onReceive forwards each intent to the base class and then to handleIntent.
 */
package musicplayer.mp3player.audioplayer.newplayerx.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import widgetbase.BaseWidget;

import app.util.AndroidUtils;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import kotlin.jvm.internal.Intrinsics;

import app.playback2.PlaybackController;

import musicplayer.mp3player.audioplayer.utils.PlayerUtils;

public final class WidgetStandard4x1 extends BaseWidget {
    /**
     * initialize(context) runs even when the manager or the id array is null. In that case the
     * method returns without drawing. Otherwise every widget id is rebuilt from scratch and pushed
     * separately.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        Intrinsics.checkNotNullParameter(context, "context");
        initialize(context);
        if (appWidgetManager == null || iArr == null) {
            return;
        }
        for (int widgetId : iArr) {
            MusicRoomDataBase musicRoomDataBase = this.musicDatabase;
            // The current song is looked up once per widget id. When it is null, the title and
            // cover keep their layout defaults.
            AudioModel model = musicRoomDataBase != null ? PlayerUtils.getCurrentSong(musicRoomDataBase) : null;
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_standard_4x1);
            Boolean isFavourite = null;
            // The default images make sure every view has a valid image before any lookup result
            // is applied.
            remoteViews.setImageViewResource(R.id.image_prev_widget_standard_4x1, R.drawable.ic_previous_widget);
            remoteViews.setImageViewResource(R.id.image_playpause_widget_standard_4x1, R.drawable.select_play_pauser_widgets);
            remoteViews.setImageViewResource(R.id.image_next_widget_standard_4x1, R.drawable.ic_forward_widget);
            remoteViews.setImageViewResource(R.id.image_favourite_widget_standard_4x1, R.drawable.selector_favourite);
            remoteViews.setImageViewResource(R.id.ivThumbnailWidgetStandard4x1, R.drawable.no_song_thumbnail);
            PlaybackController player = this.playerController;
            // A null controller gives a null isPlaying. The null-safe comparison below then picks
            // pause for TRUE, play for FALSE, and the neutral selector for null.
            Boolean isPlaying = player != null ? player.isPlaying() : null;
            remoteViews.setInt(R.id.image_playpause_widget_standard_4x1, "setImageResource", Intrinsics.areEqual(isPlaying, Boolean.TRUE) ? R.drawable.ic_pause_widget_new :
                    Intrinsics.areEqual(isPlaying, Boolean.FALSE) ? R.drawable.ic_play_ic_widget_new : R.drawable.select_play_pauser_widgets);
            MusicRoomDataBase musicRoomDataBase2 = this.musicDatabase;
            // The favourite lookup needs both a database and a song; otherwise the null flag keeps
            // the selector drawable.
            if (musicRoomDataBase2 != null && model != null) {
                isFavourite = PlayerUtils.isFavourite(model.getId(), musicRoomDataBase2);
            }
            remoteViews.setInt(R.id.image_favourite_widget_standard_4x1, "setImageResource", Intrinsics.areEqual(isFavourite, Boolean.TRUE) ? R.drawable.favorite : Intrinsics.areEqual(isFavourite, Boolean.FALSE) ? R.drawable.un_fovourite : R.drawable.selector_favourite);
            if (model != null) {
                String thumbnail = model.getThumbnail();
                // The loader receives this widget's RemoteViews and id, so the cover is set inside
                // the same widget even if it arrives later.
                if (thumbnail != null) {
                    AndroidUtils.loadWidgetThumbnail(context, R.id.ivThumbnailWidgetStandard4x1, thumbnail, remoteViews, widgetId);
                }
                remoteViews.setTextViewText(R.id.textView_title_widget_standard_4x1, model.getTitle());
            }
            // FLAG_MUTABLE | FLAG_UPDATE_CURRENT on API 31+, otherwise FLAG_UPDATE_CURRENT
            int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            // The same Intent is reused with a new ACTION extra before each getBroadcast. Request
            // codes 0 to 4 keep the five PendingIntents distinct, because extras are not part of
            // PendingIntent matching and FLAG_UPDATE_CURRENT would otherwise overwrite one shared
            // entry.
            Intent intent = new Intent(context, WidgetStandard4x1.class);
            intent.setAction("android.appwidget.action.APPWIDGET_CONTROL");
            intent.putExtra("ACTION", "PLAY_PAUSE");
            remoteViews.setOnClickPendingIntent(R.id.image_playpause_widget_standard_4x1, PendingIntent.getBroadcast(context, 0, intent, flags));
            intent.putExtra("ACTION", "NEXT");
            remoteViews.setOnClickPendingIntent(R.id.image_next_widget_standard_4x1, PendingIntent.getBroadcast(context, 1, intent, flags));
            intent.putExtra("ACTION", "PREVIOUS");
            remoteViews.setOnClickPendingIntent(R.id.image_prev_widget_standard_4x1, PendingIntent.getBroadcast(context, 2, intent, flags));
            intent.putExtra("ACTION", "FAVOURITE");
            remoteViews.setOnClickPendingIntent(R.id.image_favourite_widget_standard_4x1, PendingIntent.getBroadcast(context, 3, intent, flags));
            intent.putExtra("ACTION", "ROOT");
            // A tap anywhere on the root layout outside the buttons sends ACTION ROOT.
            remoteViews.setOnClickPendingIntent(R.id.rootLayoutWidgetStandard4x1, PendingIntent.getBroadcast(context, 4, intent, flags));
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }

    /**
     * The base class's onReceive runs first, then handleIntent gets the same intent, including the
     * ACTION broadcasts created in onUpdate.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        handleIntent(context, intent);
    }
}
