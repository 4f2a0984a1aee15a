/*
 * Builds and posts a custom-layout notification for a message handled by the messaging service,
 * then loads the optional icon and feature images into it. Tapping the notification opens the
 * app's launch intent, which is cached in a static field on the service after the first lookup.
 * The same RemoteViews serve both the collapsed and the expanded layout. The long text, icon and
 * feature views are hidden when their values are empty. The text-only notification is posted
 * first, and each Glide load later refreshes the same notification id when its bitmap arrives.
 */
package app.seltevel

import android.app.NotificationManager
import android.app.PendingIntent
import android.media.RingtoneManager
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import android.app.NotificationChannel
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.NotificationTarget
import com.nined.fcm.services.FcmFireBaseMessagingService
import musicplayer.mp3player.audioplayer.R

class SelteVelTask(
    val service: FcmFireBaseMessagingService,
    val iconUrl: String?,
    val title: String,
    val shortText: String?,
    val longText: String?,
    val featureUrl: String?,
    extra: String,
    val notificationId: Int,
) : Runnable {
    override fun run() {
        val context = service
        // FLAG_MUTABLE | FLAG_UPDATE_CURRENT on Android 12+, FLAG_UPDATE_CURRENT before
        val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        // The lookup runs only while the cached intent is null, and it stays null if the package
        // has no launchable activity.
        if (FcmFireBaseMessagingService.sLaunchIntend == null) {
            FcmFireBaseMessagingService.sLaunchIntend = context.packageManager.getLaunchIntentForPackage(context.packageName)
        }
        val launchIntent = FcmFireBaseMessagingService.sLaunchIntend
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        launchIntent?.addFlags(268468224)
        // Using notificationId as the request code keeps the pending intents of different
        // notifications apart. FLAG_UPDATE_CURRENT refreshes an existing one that has the same id.
        val pendingIntent =
            PendingIntent.getActivity(context, notificationId, FcmFireBaseMessagingService.sLaunchIntend, flags)

        val remoteViews = RemoteViews(context.packageName, R.layout.notification_app)

        remoteViews.setTextViewText(R.id.tv_title, title)
        remoteViews.setTextViewText(R.id.tv_short_desc, shortText)
        remoteViews.setTextViewText(R.id.tv_long_desc, longText)
        remoteViews.setViewVisibility(R.id.tv_long_desc, if (longText.isNullOrEmpty()) View.GONE else View.VISIBLE)

        remoteViews.setViewVisibility(R.id.iv_feature, if (featureUrl.isNullOrEmpty()) View.GONE else View.VISIBLE)
        remoteViews.setViewVisibility(R.id.iv_icon, if (iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE)

        // The title doubles as the channel id, so each distinct title gets its own channel on API
        // 26 and later.
        val builder = NotificationCompat.Builder(context, title)
        val defaultUri = RingtoneManager.getDefaultUri(2)
        // The default stream, sonification content and notification usage come with the sound.
        builder.setSound(defaultUri)
        builder.setSmallIcon(R.drawable.ic_ad_small)
        builder.setContentIntent(pendingIntent)
        builder.setPriority(2)
        // only alert once
        builder.setOnlyAlertOnce(true)

        builder.setCustomContentView(remoteViews)

        builder.setCustomBigContentView(remoteViews)
        // auto cancel
        builder.setAutoCancel(true)

        val notificationManager = context.getSystemService("notification") as NotificationManager
        // This runs for every notification, and an existing channel id does not produce a
        // duplicate channel.
        if (Build.VERSION.SDK_INT >= 26) {
            val channelId = title
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // Posting before the images load shows the text at once, and each finished image load
        // replaces it under the same id.
        notificationManager.notify(notificationId, builder.build())
        if (iconUrl != null && iconUrl.isNotEmpty()) {
            // builder.build() is called again so that each target holds its own Notification over
            // the shared RemoteViews. The icon and feature loads may finish in either order.
            Glide.with(context.applicationContext).asBitmap().load(iconUrl)
                .into(NotificationTarget(context, R.id.iv_icon, remoteViews, builder.build(), notificationId))
        }
        if (featureUrl != null && featureUrl.isNotEmpty()) {
            Glide.with(context.applicationContext).asBitmap().load(featureUrl)
                .into(NotificationTarget(context, R.id.iv_feature, remoteViews, builder.build(), notificationId))
        }
    }
}
