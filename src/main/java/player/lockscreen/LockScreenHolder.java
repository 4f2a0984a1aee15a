/*
 * Holds a fixed reference to one LockScreenActivity, set once in the constructor.
 */
package player.lockscreen;

import musicplayer.mp3player.audioplayer.newplayerx.lockscreen.LockScreenActivity;

public final class LockScreenHolder {
    public final LockScreenActivity activity;

    public LockScreenHolder(LockScreenActivity activity) {
        this.activity = activity;
    }
}
