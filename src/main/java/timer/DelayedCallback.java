package timer;

import android.os.Handler;
import android.os.Looper;

import java.util.Date;

import app.playback2.PlayerEventHandler;
import kotlin.jvm.functions.Function1;

/**
 * The sleep timer of PlaybackController. Once a countdown is posted it ticks every second: onTick
 * gets the time left as "mm:ss" or "hh:mm:ss" (by default posted as GLOBAL_TIME_UPDATE), and at the
 * deadline callback gets true. PlaybackController calls callback with false when it cancels.
 */
public final class DelayedCallback {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Function1 callback;
    public final Function1 onTick;
    public Runnable pendingTask;

    public DelayedCallback(Function1 callback) {
        this.callback = callback;
        this.onTick = PlayerEventHandler.timeHandler;
    }

    /** The task that counts down to target; post it once and it reposts itself every second. */
    public Runnable countdownTo(Date target) {
        // The time left is counted on the monotonic clock the handler runs on, so a change of the
        // wall clock (or a test's clock) moves the deadline with the ticks.
        final long start = new Date().getTime() - android.os.SystemClock.elapsedRealtime();
        return new Runnable() {
            @Override
            public void run() {
                try {
                    handler.postDelayed(this, 1000L);
                    Date now = new Date(start + android.os.SystemClock.elapsedRealtime());
                    // At exactly the target time this still ticks and shows "00:00".
                    if (!now.after(target)) {
                        long time = target.getTime() - now.getTime();
                        long hours = (time / 3600000) % 24;
                        long minutes = (time / 60000) % 60;
                        long seconds = (time / 1000) % 60;
                        if (hours > 0L) {
                            onTick.invoke(String.format("%02d:%02d:%02d", hours, minutes, seconds));
                        } else {
                            onTick.invoke(String.format("%02d:%02d", minutes, seconds));
                        }
                    } else {
                        handler.removeCallbacks(this);
                        callback.invoke(Boolean.TRUE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
