package musicplayer.mp3player.audioplayer.newplayerx.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.bumptech.glide.RequestBuilder;

import df.p;

import ef.b_2;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import q7.q_2;

import qe.c_2;

import r3.g_2;

import v7.a_2;

public final class WidgetStandard extends b_2 {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        PendingIntent pendingIntent;
        q_2.s(context, "context");
        // a(context) runs before the null check, so it happens even when there is nothing to
        // update.
        a(context);
        if (appWidgetManager == null || iArr == null) {
            return;
        }
        // Model and favourite state are read again for each widget id. Each RemoteViews is built
        // from scratch because updateAppWidget replaces the whole layout.
        for (int widgetId : iArr) {
            MusicRoomDataBase musicRoomDataBase = this.b;
            AudioModel model = musicRoomDataBase != null ? a_2.c(musicRoomDataBase) : null;
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_standard);
            Boolean isFavourite = null;
            // Defaults come first, so a missing model, thumbnail or player still leaves every
            // button and the thumbnail with an image.
            remoteViews.setImageViewResource(R.id_2.image_prev_widget_standard, R.drawable.ic_previous_widget);
            remoteViews.setImageViewResource(R.id_2.image_playpause_widget_standard, R.drawable.select_play_pauser_widgets);
            remoteViews.setImageViewResource(R.id_2.image_next_widget_standard, R.drawable.ic_forward_widget);
            remoteViews.setImageViewResource(R.id_2.image_favourite_widget_standard, R.drawable.selector_favourite);
            remoteViews.setImageViewResource(R.id_2.ivThumbnailWidgetStandard, R.drawable.no_song_thumbnail);
            c_2 player = this.a;
            Boolean isPlaying = player != null ? player.f() : null;
            // A fixed icon is chosen only when isPlaying matches TRUE or FALSE. A null player
            // keeps the selector drawable, and the favourite icon below follows the same three-way
            // rule.
            remoteViews.setInt(R.id_2.image_playpause_widget_standard, "setImageResource", q_2.a(isPlaying, Boolean.TRUE) ? R.drawable.ic_pause_widget_new :
                    q_2.a(isPlaying, Boolean.FALSE) ? R.drawable.ic_play_ic_widget_new : R.drawable.select_play_pauser_widgets);
            MusicRoomDataBase musicRoomDataBase2 = this.b;
            if (musicRoomDataBase2 != null && model != null) {
                isFavourite = a_2.d(model.getId(), musicRoomDataBase2);
            }
            remoteViews.setInt(R.id_2.image_favourite_widget_standard, "setImageResource", q_2.a(isFavourite, Boolean.TRUE) ? R.drawable.favorite : q_2.a(isFavourite, Boolean.FALSE) ? R.drawable.un_fovourite : R.drawable.selector_favourite);
            // With no model, title and subtitle keep whatever the layout defines.
            if (model != null) {
                String thumbnail = model.getThumbnail();
                if (thumbnail != null) {
                    df.q_2 target = new df.q_2(R.id_2.ivThumbnailWidgetStandard, remoteViews, context.getApplicationContext(), new int[]{widgetId}, 1);
                    RequestBuilder request = ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).asBitmap().load(thumbnail).transform(new g_2())).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).placeholder(R.drawable.no_song_thumbnail)).s(new p(1));
                    request.into(target);
                }
                remoteViews.setTextViewText(R.id_2.textView_title_widget_standard, model.getTitle());
                remoteViews.setTextViewText(R.id_2.textView_subtitle_widget_standard, model.getArtistX());
            }
            // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT on API 31+, otherwise FLAG_UPDATE_CURRENT
            int flags = Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728;
            // The explicit component routes every click back to this receiver, which tells the
            // buttons apart only by the "ACTION" extra.
            Intent intent = new Intent(context, WidgetStandard.class);
            intent.setAction("android.appwidget.action.APPWIDGET_CONTROL");
            intent.putExtra("ACTION", "PLAY_PAUSE");
            // Extras are not part of PendingIntent identity, so request codes 0 to 4 must stay
            // distinct. With a shared code, FLAG_UPDATE_CURRENT would leave every button carrying
            // the last extra, "ROOT". Each extra is set just before its getBroadcast, so keep that
            // order.
            remoteViews.setOnClickPendingIntent(R.id_2.image_playpause_widget_standard, PendingIntent.getBroadcast(context, 0, intent, flags));
            intent.putExtra("ACTION", "NEXT");
            remoteViews.setOnClickPendingIntent(R.id_2.image_next_widget_standard, PendingIntent.getBroadcast(context, 1, intent, flags));
            intent.putExtra("ACTION", "PREVIOUS");
            pendingIntent = PendingIntent.getBroadcast(context, 2, intent, flags);
            remoteViews.setOnClickPendingIntent(R.id_2.image_prev_widget_standard, pendingIntent);
            intent.putExtra("ACTION", "FAVOURITE");
            remoteViews.setOnClickPendingIntent(R.id_2.image_favourite_widget_standard, PendingIntent.getBroadcast(context, 3, intent, flags));
            remoteViews.setOnClickPendingIntent(R.id_2.image_prev_widget_standard, pendingIntent);
            intent.putExtra("ACTION", "ROOT");
            remoteViews.setOnClickPendingIntent(R.id_2.rootLayoutWidgetStandard, PendingIntent.getBroadcast(context, 4, intent, flags));
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Base dispatch runs first, then c sees every broadcast, including the control clicks.
        super.onReceive(context, intent);
        c(context, intent);
    }
}
