/*
 * Reacts to taps on the sleep timer screen, with the action chosen by an index fixed at
 * construction. Index 0 leaves the screen and index 2 applies the timer. Every other index
 * switches the screen to the custom timer. Applying either uses the preset time or reads hours,
 * minutes and seconds from three NumberPickers, schedules the timer through PlaybackController and
 * records the choice in preferences that MenuAdapter's mode 2 reads back.
 */
package app.options;

import android.view.View;

import app.ui.binding.FolderItemBinding;

import app.playback2.PlaybackController;

import app.prefs2.AppSettings;

import app.prefs2.PrefsManager;

import app.view.PrefsStore;

import com.shawnlin.numberpicker.NumberPicker;

import app.prefs.PrefsHelper;

import musicplayer.mp3player.audioplayer.newplayerx.more.ActivitySleepTimer;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.Analytics;

public final class SleepTimerClickListener implements View.OnClickListener {

    public final int index;
    public final ActivitySleepTimer timer;

    public SleepTimerClickListener(ActivitySleepTimer timer, int index) {
        this.index = index;
        this.timer = timer;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                int defaultValue = ActivitySleepTimer.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(timer, "this$0");
                timer.onBackPressed();
                return;
            case 1:
                int defaultValue2 = ActivitySleepTimer.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(timer, "this$0");
                timer.enableCustomTimer();
                return;
            case 2:
                int defaultValue3 = ActivitySleepTimer.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(timer, "this$0");
                Analytics.logEvent(timer, "sleep_timer_set_timer_click");
                PrefsStore prefs = PrefsHelper.of(timer);
                // customTimerEnabled decides between the preset path and the picker path.
                if (!timer.customTimerEnabled) {
                    long presetSleepTime = timer.presetSleepTime;
                    // -1 skips only the confirmation snackbar; the remaining preset steps run
                    // regardless.
                    if (presetSleepTime != -1L) {
                        timer.showTimerSnackBar(presetSleepTime);
                    }
                    timer.applyTimerSettings();
                    PlaybackController.scheduleSleepTimer(timer.presetSleepTime);
                    // Stores the chosen preset row so MenuAdapter's mode 2 can highlight it when
                    // the list is next built.
                    prefs.putInt2("SELECTED_SLEEP_TIMER_POS", timer.selectedTimerPos);
                    long presetMillis = timer.presetSleepTime;
                    prefs.prefs.edit().putLong("PRESET_SLEEP_TIME", presetMillis).apply();
                } else {
                    // Each picker value is saved under its own key, but only when
                    // AppSettings.prefs is non-null; the timer is still scheduled either way.
                    AppSettings.lock.getSettingsManager(timer);
                    FolderItemBinding binding = timer.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int hours = ((NumberPicker) binding.guideline).getValue();
                    PrefsManager prefsManager = AppSettings.prefs;
                    if (prefsManager != null) {
                        prefsManager.saveInt(hours, "custom_sleep_time_key");
                    }
                    FolderItemBinding binding2 = timer.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int minutes = ((NumberPicker) binding2.ivFolder).getValue();
                    PrefsManager prefsManager2 = AppSettings.prefs;
                    if (prefsManager2 != null) {
                        prefsManager2.saveInt(minutes, "custom_sleep_min_time_key");
                    }
                    FolderItemBinding binding3 = timer.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int seconds = ((NumberPicker) binding3.hiddenFolderBadge).getValue();
                    PrefsManager prefsManager3 = AppSettings.prefs;
                    if (prefsManager3 != null) {
                        prefsManager3.saveInt(seconds, "custom_sleep_sec_time_key");
                    }
                    FolderItemBinding binding4 = timer.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hours times 3600 gives seconds, computed in long arithmetic by the 60L
                    // factors.
                    timer.lastTimerMillis = ((NumberPicker) binding4.guideline).getValue() * 60L * 60L;
                    FolderItemBinding binding5 = timer.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    timer.customMinMillis = ((NumberPicker) binding5.ivFolder).getValue() * 60L;
                    FolderItemBinding binding6 = timer.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    long secs = ((NumberPicker) binding6.hiddenFolderBadge).getValue();
                    // Both intermediate values are in seconds and only the sum is scaled to
                    // milliseconds. For 1 h 30 min 15 s: 3600 + 1800 + 15 = 5415 s, giving
                    // 5,415,000 ms.
                    timer.endTimeMillis = (timer.lastTimerMillis + timer.customMinMillis + secs) * 1000L;
                    timer.showTimerSnackBar(timer.endTimeMillis);
                    timer.applyTimerSettings();
                    PlaybackController.scheduleSleepTimer(timer.endTimeMillis);
                    // -1 clears the preset selection, so no row in MenuAdapter's mode 2 matches
                    // and none is highlighted.
                    prefs.putInt2("SELECTED_SLEEP_TIMER_POS", -1);
                }
                // Written on both paths so the screen can restore which mode was used.
                boolean customTimerEnabled = timer.customTimerEnabled;
                prefs.putBool("IS_CUSTOM_TIMER_ENABLED", customTimerEnabled);
                timer.onBackPressed();
                return;
            // Indexes 1, 3, 4 and any other value all switch to the custom timer.
            case 3:
                int defaultValue4 = ActivitySleepTimer.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(timer, "this$0");
                timer.enableCustomTimer();
                return;
            case 4:
                int defaultValue5 = ActivitySleepTimer.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(timer, "this$0");
                timer.enableCustomTimer();
                return;
            default:
                int defaultValue6 = ActivitySleepTimer.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(timer, "this$0");
                timer.enableCustomTimer();
                return;
        }
    }
}
