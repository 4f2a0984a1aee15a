/*
 * Builds the media-style playback notification on the low-importance channel that the superclass
 * registers, and posts it. The constructor sets a fixed appearance. It adds a tap intent that
 * opens the main activity in a cleared task and a delete intent that broadcasts to the
 * stop-service receiver. It also adds five buttons whose intents are media button broadcasts. The
 * title, artist and artwork setters only change the builder; the notification on screen changes
 * when update posts it again under the superclass's fixed id.
 */
package playback.notification;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.newplayerx.notification.StopServiceReceiver;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("RestrictedApi")
public final class PlaybackNotification extends NotificationChannelBase {
    public final Context appContext;
    /**
     * Shared by every instance, so every post goes to the same channel id.
     */
    public static final ChannelInfo CHANNEL = new ChannelInfo();
    /** The buttons, in the order added: favourite, previous, play/pause, next, exit. */
    public final ArrayList<NotificationCompat.Action> actions = mActions;

    public PlaybackNotification(Context context, MediaSessionCompat.Token mediaSessionToken) {
        super(context, CHANNEL);
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        Intent stopServiceIntent = new Intent(context, StopServiceReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching existing PendingIntent is
        // reused with its extras replaced rather than a second one created.
        PendingIntent deleteNotificationIntent = PendingIntent.getBroadcast(context, 0, stopServiceIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        setSmallIcon(R.drawable.play);
        setCategory("transport");
        setShowWhen(false);
        setSilent(true);
        Intent i = new Intent(context, MainActivityX.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.setAction("OPEN_SONG_FROM_NOTIFICATION_CLICK");
        // FLAG_IMMUTABLE is only passed from API 23 because the flag does not exist below that
        // level; older devices get flags 0.
        setContentIntent(PendingIntent.getActivity(context, 41152, i, Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
        setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        setDeleteIntent(deleteNotificationIntent);
        // The favourite button is wired to the rewind playback action, so a press reaches the
        // media session as a rewind command.
        NotificationCompat.Action likeAction = createAction(context, "action_fav", R.drawable.heart_stroke, PlaybackStateCompat.ACTION_REWIND);
        mActions.add(likeAction);
        NotificationCompat.Action playPreviousAction = createAction(context, "play_previous", R.drawable.new_ic_previous_noti, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS);
        mActions.add(playPreviousAction);
        // Starts in the not-playing state: play icon and the play action.
        NotificationCompat.Action pauseAction = createPauseAction(context, false);
        mActions.add(pauseAction);
        NotificationCompat.Action nextAction = createAction(context, "play_next", R.drawable.new_ic_next_noti, PlaybackStateCompat.ACTION_SKIP_TO_NEXT);
        mActions.add(nextAction);
        NotificationCompat.Action exitAction = createAction(context, "exit", R.drawable.ic_close_noti, PlaybackStateCompat.ACTION_STOP);
        mActions.add(exitAction);
        MediaStyle mediaStyle = new MediaStyle();
        // Linking the session token lets the system tie this notification to the media session and
        // its playback state.
        mediaStyle.setMediaSession(mediaSessionToken);
        // Indices refer to the order of the buttons added above: 1, 2 and 3 are previous,
        // play/pause and next. Favourite and exit appear only in the expanded view.
        mediaStyle.setShowActionsInCompactView(1, 2, 3);
        setStyle(mediaStyle);
    }


    // Builds a notification action whose intent is a media button broadcast for the given playback action.
    public static NotificationCompat.Action createAction(Context context, String action, int iconLeftResId, long actionKey) {
        // The intent is null when no unique media button receiver is found, or when the action has
        // no media key code (play/pause, next, previous, stop, fast forward, rewind, play, pause).
        // The request code is the key code, so each key keeps its own PendingIntent.
        PendingIntent intent = MediaButtonReceiver.buildMediaButtonPendingIntent(context, actionKey);
        // The action string becomes the button's title text, for example "play_next".
        return new NotificationCompat.Action(iconLeftResId, action, intent);
    }


    /**
     * Chooses icon and action together: when isPlay is true, the button shows a pause icon and
     * sends the pause action; when it is false, it shows a play icon and sends the play action.
     * The new Action is returned and not added to the button list here.
     */
    public static NotificationCompat.Action createPauseAction(Context context, boolean isPlay) {
        int iconResId = isPlay ? R.drawable.notification_pause : R.drawable.notification_play;
        long buttonName = isPlay ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY;
        return createAction(context, "pause", iconResId, buttonName);
    }

    public final void setTitle(String title) {
        setContentTitle(title);
    }

    public final void setArtist(String artist) {
        setContentText(artist);
    }

    public final void setArtwork(Bitmap artwork) {
        setLargeIcon(artwork);
    }

    /** Posts the notification again with its current content. */
    public final void update() {
        // Rebuilds from the builder's current fields, so setters called before this take effect in
        // one post.
        showNotification();
    }
}
