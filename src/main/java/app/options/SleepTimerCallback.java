package app.options;

import app.timer.TimerListener;

import musicplayer.mp3player.audioplayer.newplayerx.more.ActivitySleepTimer;

/**
 * Holds the sleep-timer screen and an index, both fixed at construction.
 */
public final class SleepTimerCallback implements TimerListener {

    public final int index;
    public final ActivitySleepTimer timer;

    public SleepTimerCallback(ActivitySleepTimer timer, int index) {
        this.index = index;
        this.timer = timer;
    }
}
