package playback.notification;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PendingIntentFlags;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.newplayerx.notification.StopServiceReceiver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Playback notification with media-style controls. The constructor sets everything up once, and
 * showNotification in the base class posts it.
 */
@SuppressLint("RestrictedApi")
public final class PlaybackNotification extends NotificationChannelBase {
    public final Context appContext;
    public static final ChannelInfo CHANNEL = new ChannelInfo();

    public PlaybackNotification(Context context, MediaSessionCompat.Token mediaSessionToken) {
        super(context, CHANNEL);
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        Intent stopServiceIntent = new Intent(context, StopServiceReceiver.class);
        // Swiping the notification away sends a broadcast to StopServiceReceiver.
        PendingIntent deleteNotificationIntent = PendingIntent.getBroadcast(context, 0, stopServiceIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        mNotification.icon = R.drawable.play;
        mCategory = "transport";
        mShowWhen = false;
        // Silent, so posting updates under the same id does not alert the user.
        mSilent = true;
        Intent i = new Intent(context, MainActivityX.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.setAction("OPEN_SONG_FROM_NOTIFICATION_CLICK");
        mContentIntent = PendingIntent.getActivity(context, 41152, i, Build.VERSION.SDK_INT >= 23 ? 67108864 : 0);
        mVisibility = 1;
        mNotification.deleteIntent = deleteNotificationIntent;
        NotificationCompat.Action likeAction = createAction(context, "action_fav", R.drawable.heart_stroke, PlaybackStateCompat.ACTION_REWIND);
        mActions.add(likeAction);
        NotificationCompat.Action playPreviousAction = createAction(context, "play_previous", R.drawable.new_ic_previous_noti, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS);
        mActions.add(playPreviousAction);
        // The play/pause slot starts in its paused-state form: a play icon that sends ACTION_PLAY.
        NotificationCompat.Action pauseAction = createPauseAction(context, false);
        mActions.add(pauseAction);
        NotificationCompat.Action nextAction = createAction(context, "play_next", R.drawable.new_ic_next_noti, PlaybackStateCompat.ACTION_SKIP_TO_NEXT);
        mActions.add(nextAction);
        NotificationCompat.Action exitAction = createAction(context, "exit", R.drawable.ic_close_noti, PlaybackStateCompat.ACTION_STOP);
        mActions.add(exitAction);
        MediaStyle mediaStyle = new MediaStyle();
        mediaStyle.mToken = mediaSessionToken;
        // These indices refer to the order in which the actions were added above: previous,
        // play/pause, next. Inserting or reordering an action changes which buttons the compact
        // view shows.
        mediaStyle.mActionsToShowInCompact = new int[]{1, 2, 3};
        setStyle(mediaStyle);
    }


    // Builds a notification action whose intent is a media button broadcast for the given playback action.
    public static NotificationCompat.Action createAction(Context context, String action, int iconLeftResId, long actionKey) {
        CharSequence title;
        PendingIntent intent;
        IconCompat icon = null;
        // The action is always built. It carries a null intent when no unique media button
        // receiver is found, or when the action has no key code.
        ComponentName componentName = MediaButtonReceiver.getMediaButtonReceiverComponent(context);
        RemoteInput[] remoteInputArray = null;
        if (componentName != null) {
            // Maps the playback action to its media key code. Any other action leaves 0, and the
            // action gets no intent.
            int keyCode = 0;
            if (actionKey == PlaybackStateCompat.ACTION_PLAY_PAUSE) {
                keyCode = 85;
            } else if (actionKey == PlaybackStateCompat.ACTION_SKIP_TO_NEXT) {
                keyCode = 87;
            } else if (actionKey == PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) {
                keyCode = 88;
            } else if (actionKey == PlaybackStateCompat.ACTION_STOP) {
                keyCode = 86;
            } else if (actionKey == PlaybackStateCompat.ACTION_FAST_FORWARD) {
                keyCode = 90;
            } else if (actionKey == PlaybackStateCompat.ACTION_REWIND) {
                keyCode = 89;
            } else if (actionKey == PlaybackStateCompat.ACTION_PLAY) {
                keyCode = 126;
            } else if (actionKey == PlaybackStateCompat.ACTION_PAUSE) {
                keyCode = 127;
            }
            if (keyCode == 0) {
                Log.w("MediaButtonReceiver", "Cannot build a media button pending intent with the given action: " + actionKey);
                intent = null;
            } else {
                Intent mediaButtonIntent = new Intent("android.intent.action.MEDIA_BUTTON");
                mediaButtonIntent.setComponent(componentName);
                mediaButtonIntent.putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(0, keyCode));
                mediaButtonIntent.addFlags(268435456);
                // Using the key code as the request code keeps one PendingIntent per key. These
                // intents differ only in their KeyEvent extra, which PendingIntent matching
                // ignores, so a shared request code would make them collide.
                intent = PendingIntent.getBroadcast(context, keyCode, mediaButtonIntent, PendingIntentFlags.MEDIA_BUTTON);
            }
        } else {
            Log.w("MediaButtonReceiver",
                    "A unique media button receiver could not be found in the given context, so couldn't build a pending intent.");
            intent = null;
        }
        if (iconLeftResId != 0) {
            icon = IconCompat.createWithResource(null, "", iconLeftResId);
        }
        Bundle extras = new Bundle();
        // The action string becomes the button title, cut to the builder's length limit.
        title = NotificationCompat.Builder.limitCharSequenceLength(action);
        // Both input lists stay empty, so both arrays passed to the Action are null.
        ArrayList dataOnlyInputs = new ArrayList();
        ArrayList textInputs = new ArrayList();
        RemoteInput[] dataOnlyInputArray = dataOnlyInputs.isEmpty() ? null : (RemoteInput[]) dataOnlyInputs.toArray(new RemoteInput[dataOnlyInputs.size()]);
        if (!textInputs.isEmpty()) {
            remoteInputArray = (RemoteInput[]) textInputs.toArray(new RemoteInput[textInputs.size()]);
        }
        NotificationCompat.Action notificationAction = new NotificationCompat.Action(icon, title, intent, extras, remoteInputArray, dataOnlyInputArray, true, 0, true, false, false);
        return notificationAction;
    }


    /**
     * isPlay true gives a pause button (ACTION_PAUSE); false gives a play button (ACTION_PLAY).
     * The title is "pause" either way.
     */
    public static NotificationCompat.Action createPauseAction(Context context, boolean isPlay) {
        int iconResId = isPlay ? R.drawable.notification_pause : R.drawable.notification_play;
        long buttonName = isPlay ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY;
        return createAction(context, "pause", iconResId, buttonName);
    }
}
