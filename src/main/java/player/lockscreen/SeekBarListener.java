/*
 * Seek bar callbacks that turn user drags into SEEK_TO player events and toggle the shared static
 * flag e_2.d_4 while a touch is in progress. Mode 0 seeks only once, when the touch ends, and
 * never sets the flag. Every other mode seeks on each user-driven progress change, sets the flag
 * when a touch starts and clears it when the touch stops.
 */
package player.lockscreen;

import app.playlist.EventType;
import app.playlist.PlayerEvent;

import android.widget.SeekBar;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import app.util.AndroidUtils;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    // Selects which variant of the seek callbacks this listener runs.
    public final int mode;

    public SeekBarListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // Mode 0 ignores progress changes and defers the seek until the touch ends.
                break;
            case 1:
                // Changes made in code are skipped, so updating the bar from playback does not
                // send a seek back.
                if (fromUser) {
                    if (seekBar != null) {
                        f_2.J(new PlayerEvent(EventType.SEEK_TO, seekBar.getProgress()));
                    }
                    // The flag is set even when seekBar is null.
                    e_2.d_4 = true;
                }
                break;
            default:
                // Any mode other than 0 or 1 behaves like mode 1, except that it also logs.
                if (fromUser) {
                    AndroidUtils.logError("onProgressChanged");
                    if (seekBar != null) {
                        f_2.J(new PlayerEvent(EventType.SEEK_TO, seekBar.getProgress()));
                    }
                    e_2.d_4 = true;
                }
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                AndroidUtils.logError("onStartTrackingTouch");
                break;
            case 1:
                AndroidUtils.logError("onStartTrackingTouch");
                e_2.d_4 = true;
                break;
            default:
                AndroidUtils.logError("onStartTrackingTouch");
                e_2.d_4 = true;
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                // This is mode 0's only seek: it sends the progress value at the moment the touch
                // is released.
                AndroidUtils.logError("onStopTrackingTouch");
                if (seekBar != null) {
                    f_2.J(new PlayerEvent(EventType.SEEK_TO, seekBar.getProgress()));
                }
                break;
            case 1:
                AndroidUtils.logError("onStopTrackingTouch");
                // Clears the flag set when the touch started; onStopTrackingTouch does not send a
                // seek in this mode.
                e_2.d_4 = false;
                break;
            default:
                AndroidUtils.logError("onStopTrackingTouch");
                e_2.d_4 = false;
                break;
        }
    }
}
