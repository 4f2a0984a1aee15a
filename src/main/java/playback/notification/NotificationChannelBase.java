package playback.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.NotificationChannelBuilder;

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
        this.notificationManager = new NotificationManagerCompat(context);
        NotificationChannelBuilder channel = new NotificationChannelBuilder(channelInfo.channelId);
        name = context.getString(channelInfo.nameResId);
        ((NotificationChannelCompat) channel.channel).mName = (name);
        ((NotificationChannelCompat) channel.channel).mLights = (false);
        ((NotificationChannelCompat) channel.channel).mVibrationEnabled = (false);
        ((NotificationChannelCompat) channel.channel).mShowBadge = (false);
        NotificationChannelCompat channelCompat = (NotificationChannelCompat) channel.channel;
        Intrinsics.checkNotNullExpressionValue(channelCompat, "build(...)");
        // Stays null below API 26, where channels do not exist and nothing is registered.
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= 26) {
            notificationChannel = NotificationChannelCompat.Api26Impl.createNotificationChannel(channelCompat.mId, channelCompat.mName, channelCompat.mImportance);

            NotificationChannelCompat.Api26Impl.setDescription(notificationChannel, null);
            NotificationChannelCompat.Api26Impl.setGroup(notificationChannel, null);
            NotificationChannelCompat.Api26Impl.setShowBadge(notificationChannel, channelCompat.mShowBadge);
            NotificationChannelCompat.Api26Impl.setSound(notificationChannel, channelCompat.mSound, channelCompat.mAudioAttributes);
            NotificationChannelCompat.Api26Impl.enableLights(notificationChannel, channelCompat.mLights);
            NotificationChannelCompat.Api26Impl.setLightColor(notificationChannel, 0);
            NotificationChannelCompat.Api26Impl.setVibrationPattern(notificationChannel, null);
            NotificationChannelCompat.Api26Impl.enableVibration(notificationChannel, channelCompat.mVibrationEnabled);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel must exist before any notify call, because on API 26+ a notification
            // posted to a missing channel is not shown.
            NotificationManagerCompat.Api26Impl.createNotificationChannel(this.notificationManager.mNotificationManager, notificationChannel);
        }
    }

    public final void showNotification() {
        NotificationManagerCompat notificationManagerCompat = this.notificationManager;
        Notification notification = this.build();
        Bundle extras = NotificationCompat.getExtras(notification);
        // Side-channel notifications are delivered through the support side-channel manager, so
        // any copy posted directly under the same id is cancelled.
        boolean useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel");
        // The playback notification always uses the fixed id 41120.
        if (useSideChannel) {
            NotificationManagerCompat.NotifyTask notifyTask = new NotificationManagerCompat.NotifyTask(notificationManagerCompat.mContext.getPackageName(), notification);
            synchronized (NotificationManagerCompat.sLock) {
                // Created lazily, and only once, under sLock, so concurrent callers share one
                // manager.
                if (NotificationManagerCompat.sSideChannelManager == null) {
                    NotificationManagerCompat.sSideChannelManager = new NotificationManagerCompat.SideChannelManager(notificationManagerCompat.mContext.getApplicationContext());
                }

                NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, notifyTask).sendToTarget();
            }
            notificationManagerCompat.mNotificationManager.cancel(null, 41120);
        } else {
            // Reusing the id replaces the current notification instead of adding another one.
            notificationManagerCompat.mNotificationManager.notify(null, 41120, notification);
        }
    }
}
