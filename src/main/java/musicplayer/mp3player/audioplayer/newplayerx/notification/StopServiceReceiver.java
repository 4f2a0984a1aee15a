/*
 * Stops the music player service when a broadcast arrives and logs that the notification was
 * cleared. Any exception from stopping the service is printed and swallowed, so the broadcast
 * never fails.
 */
package musicplayer.mp3player.audioplayer.newplayerx.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.AndroidUtils;

import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX;

import q8.b_2;

public final class StopServiceReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        b_2.p(context, "context");
        b_2.p(intent, "intent");
        try {
            AndroidUtils.logError("notification cleared service closed");
            // The intent names the service class explicitly, so stopService targets that
            // component; the action string set next does not change which service is stopped.
            Intent intentX = new Intent(context, MusicPlayerServiceX.class);
            intentX.setAction("PLAY_SONG_NOTI");
            context.stopService(intentX);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
