package playback.notification;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builder base that registers its notification channel when constructed and posts every
 * notification under one fixed id.
 */
@SuppressLint("RestrictedApi")
public abstract class NotificationChannelBase extends NotificationCompat.Builder {

    public final NotificationManagerCompat notificationManager;


    /**
     * Every construction registers the channel again under the same id. The name comes from
     * nameResId, and lights, vibration and badge are off.
     */
    public NotificationChannelBase(Context context, ChannelInfo channelInfo) {
        super(context, channelInfo.channelId);
        String name;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelInfo, "info");
        this.notificationManager = NotificationManagerCompat.from(context);
        name = context.getString(channelInfo.nameResId);
        NotificationChannelCompat channelCompat = new NotificationChannelCompat.Builder(channelInfo.channelId, NotificationManagerCompat.IMPORTANCE_LOW)
            .setName(name)
            .setLightsEnabled(false)
            .setVibrationEnabled(false)
            .setShowBadge(false)
            .build();
        // The channel must exist before any notify call, because on API 26+ a notification
        // posted to a missing channel is not shown. Below API 26 nothing is registered.
        this.notificationManager.createNotificationChannel(channelCompat);
    }

    public final void showNotification() {
        // The playback notification always uses the fixed id 41120. Reusing the id replaces the
        // current notification instead of adding another one.
        this.notificationManager.notify(41120, this.build());
    }
}
