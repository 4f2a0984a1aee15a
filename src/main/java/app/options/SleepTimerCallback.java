package app.options;

import com.shawnlin.numberpicker.NumberPicker;
import com.shawnlin.numberpicker.NumberPicker.OnValueChangeListener;

import musicplayer.mp3player.audioplayer.newplayerx.more.ActivitySleepTimer;

/**
 * Holds the sleep-timer screen and an index, both fixed at construction.
 */
public final class SleepTimerCallback implements OnValueChangeListener {

    public final int index;
    public final ActivitySleepTimer timer;

    public SleepTimerCallback(ActivitySleepTimer timer, int index) {
        this.index = index;
        this.timer = timer;
    }

    /** Turning any of the hour, minute or second pickers (index 0, 1, 2) selects the custom timer. */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        timer.enableCustomTimer();
    }
}
