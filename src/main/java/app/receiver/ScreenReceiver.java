package app.receiver;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.playback2.PlaybackController;
import app.prefs2.AppSettings;

/**
 * Registered by MusicPlayerServiceX for SCREEN_ON, SCREEN_OFF and USER_PRESENT. When the screen
 * goes off while a song plays and the lock-screen player is switched on in the settings
 * ("lock_screen_key"), it opens the lock-screen player, which then shows once the screen is on.
 */
public final class ScreenReceiver extends BroadcastReceiver {
    /** Which registration made this receiver; the music service passes 2. */
    public final int kind;

    public ScreenReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            return;
        }
        if (!AppSettings.isLockScreenEnabled() || !PlaybackController.isPlaying()) {
            return;
        }
        Intent lockScreen = new Intent();
        lockScreen.setClassName(context, "musicplayer.mp3player.audioplayer.newplayerx.lockscreen.LockScreenActivity");
        lockScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        try {
            context.startActivity(lockScreen);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
