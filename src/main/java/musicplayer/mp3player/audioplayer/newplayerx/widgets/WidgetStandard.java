/*
 * Draws a home-screen widget for the current song and sends its button taps back to this receiver
 * as broadcasts. After initialize(context), each update reads the current song from the inherited
 * musicDatabase field and the playback state from playerController. For each widget id it then
 * fills a RemoteViews with the play/pause and favourite icons, the title and artist, and a cover
 * image that loads asynchronously. Each button gets a broadcast aimed at this class with an ACTION
 * extra, and onReceive passes every intent it gets to the base class and then to handleIntent.
 */
package musicplayer.mp3player.audioplayer.newplayerx.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.target.AppWidgetTarget;

import widgetbase.BaseWidget;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import kotlin.jvm.internal.Intrinsics;

import app.playback2.PlaybackController;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import musicplayer.mp3player.audioplayer.utils.PlayerUtils;

public final class WidgetStandard extends BaseWidget {
    /**
     * initialize(context) runs before the null check, so it runs even when the manager or the id
     * array is null and nothing is drawn. Each id gets a fresh RemoteViews, which is pushed with
     * updateAppWidget at the end of the loop body.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        PendingIntent pendingIntent;
        Intrinsics.checkNotNullParameter(context, "context");
        initialize(context);
        if (appWidgetManager == null || iArr == null) {
            return;
        }
        for (int widgetId : iArr) {
            MusicRoomDataBase musicRoomDataBase = this.musicDatabase;
            // A null database gives a null song, which leaves the title, subtitle and cover at
            // their layout defaults. The lookup runs again for every widget id.
            AudioModel model = musicRoomDataBase != null ? PlayerUtils.getCurrentSong(musicRoomDataBase) : null;
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_standard);
            Boolean isFavourite = null;
            // These defaults come first, so a missing song, player or favourite flag still leaves
            // a valid image in each view. The lines below override them when the data is known.
            remoteViews.setImageViewResource(R.id.image_prev_widget_standard, R.drawable.ic_previous_widget);
            remoteViews.setImageViewResource(R.id.image_playpause_widget_standard, R.drawable.select_play_pauser_widgets);
            remoteViews.setImageViewResource(R.id.image_next_widget_standard, R.drawable.ic_forward_widget);
            remoteViews.setImageViewResource(R.id.image_favourite_widget_standard, R.drawable.selector_favourite);
            remoteViews.setImageViewResource(R.id.ivThumbnailWidgetStandard, R.drawable.no_song_thumbnail);
            PlaybackController player = this.playerController;
            // isPlaying has three states and is null when there is no controller.
            // Intrinsics.areEqual compares without failing on null, so TRUE shows pause, FALSE
            // shows play, and null keeps the selector drawable.
            Boolean isPlaying = player != null ? player.isPlaying() : null;
            remoteViews.setInt(R.id.image_playpause_widget_standard, "setImageResource", Intrinsics.areEqual(isPlaying, Boolean.TRUE) ? R.drawable.ic_pause_widget_new :
                    Intrinsics.areEqual(isPlaying, Boolean.FALSE) ? R.drawable.ic_play_ic_widget_new : R.drawable.select_play_pauser_widgets);
            MusicRoomDataBase musicRoomDataBase2 = this.musicDatabase;
            // isFavourite stays null when there is no database or no song, and the favourite icon
            // then keeps the selector drawable.
            if (musicRoomDataBase2 != null && model != null) {
                isFavourite = PlayerUtils.isFavourite(model.getId(), musicRoomDataBase2);
            }
            remoteViews.setInt(R.id.image_favourite_widget_standard, "setImageResource", Intrinsics.areEqual(isFavourite, Boolean.TRUE) ? R.drawable.favorite : Intrinsics.areEqual(isFavourite, Boolean.FALSE) ? R.drawable.un_fovourite : R.drawable.selector_favourite);
            if (model != null) {
                String thumbnail = model.getThumbnail();
                // AppWidgetTarget has Glide push the bitmap into this view for this widget id when
                // loading finishes. That can happen after updateAppWidget below, and the
                // placeholder shows until then. The image is center-cropped and faded in.
                if (thumbnail != null) {
                    AppWidgetTarget target = new AppWidgetTarget(context.getApplicationContext(), R.id.ivThumbnailWidgetStandard, remoteViews, widgetId);
                    RequestBuilder request = ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).asBitmap().load(thumbnail).transform(new CenterCrop())).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).placeholder(R.drawable.no_song_thumbnail));
                    request.into(target);
                }
                remoteViews.setTextViewText(R.id.textView_title_widget_standard, model.getTitle());
                remoteViews.setTextViewText(R.id.textView_subtitle_widget_standard, model.getArtistX());
            }
            // FLAG_MUTABLE | FLAG_UPDATE_CURRENT on API 31+, otherwise FLAG_UPDATE_CURRENT
            int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            // One Intent is reused for every button, and only its ACTION extra changes.
            // PendingIntent matching ignores extras, so the distinct request codes 0 to 4 are what
            // keep the PendingIntents apart. With a shared code, FLAG_UPDATE_CURRENT would replace
            // the extra, and every button would send the last ACTION.
            Intent intent = new Intent(context, WidgetStandard.class);
            intent.setAction("android.appwidget.action.APPWIDGET_CONTROL");
            intent.putExtra("ACTION", "PLAY_PAUSE");
            remoteViews.setOnClickPendingIntent(R.id.image_playpause_widget_standard, PendingIntent.getBroadcast(context, 0, intent, flags));
            intent.putExtra("ACTION", "NEXT");
            remoteViews.setOnClickPendingIntent(R.id.image_next_widget_standard, PendingIntent.getBroadcast(context, 1, intent, flags));
            intent.putExtra("ACTION", "PREVIOUS");
            pendingIntent = PendingIntent.getBroadcast(context, 2, intent, flags);
            remoteViews.setOnClickPendingIntent(R.id.image_prev_widget_standard, pendingIntent);
            intent.putExtra("ACTION", "FAVOURITE");
            remoteViews.setOnClickPendingIntent(R.id.image_favourite_widget_standard, PendingIntent.getBroadcast(context, 3, intent, flags));
            remoteViews.setOnClickPendingIntent(R.id.image_prev_widget_standard, pendingIntent);
            intent.putExtra("ACTION", "ROOT");
            // ROOT is bound to the whole layout, so a tap outside the buttons also broadcasts to
            // this class.
            remoteViews.setOnClickPendingIntent(R.id.rootLayoutWidgetStandard, PendingIntent.getBroadcast(context, 4, intent, flags));
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }

    /**
     * The base class handles the intent first. Every intent is then also passed to handleIntent,
     * including the APPWIDGET_CONTROL broadcasts built in onUpdate.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        handleIntent(context, intent);
    }
}
