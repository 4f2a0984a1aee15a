/*
 * Home-screen widget that gives each instance an icon which, when tapped, broadcasts back to this
 * same receiver with the extra ACTION=ROOT; every received intent goes to the base class and then
 * to handleIntent.
 */
package musicplayer.mp3player.audioplayer.newplayerx.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import musicplayer.mp3player.audioplayer.R;

import kotlin.jvm.internal.Intrinsics;

import widgetbase.BaseWidget;

public final class WidgetIcon extends BaseWidget {


    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null id array throws here, while a null manager only skips the update below.
        Intrinsics.checkNotNull(appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_icon);
            // From API 31 a PendingIntent must state its mutability; request code 0 with
            // FLAG_UPDATE_CURRENT makes all instances share one PendingIntent and refresh its
            // extras.
            int pendingIntentFlag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            Intent intent = new Intent(context, WidgetIcon.class);
            intent.setAction("android.appwidget.action.APPWIDGET_CONTROL");
            intent.putExtra("ACTION", "ROOT");
            remoteViews.setOnClickPendingIntent(R.id.app_icon_widget, PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlag));
            if (appWidgetManager != null) {
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The base class handles the intent first, before handleIntent sees the same intent.
        super.onReceive(context, intent);
        handleIntent(context, intent);
    }


}
