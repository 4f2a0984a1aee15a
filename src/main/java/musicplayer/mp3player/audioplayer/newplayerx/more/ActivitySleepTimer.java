/*
 * Android screen that sets a sleep timer either from a horizontal list of presets or from hour,
 * minute and second number pickers. onCreate builds the view binding, restores the custom-timer
 * flag and the stored picker values from preferences, and attaches click and value-change
 * listeners that call back into this activity. The shared state is binding, presetAdapter,
 * customTimerEnabled and selectedTimerPos. enableCustomTimer and applyTimerSettings keep the
 * adapter's highlighted row in step with customTimerEnabled, using -1 for no row whenever the
 * custom timer is active. Every method that touches binding needs onCreate to have run first; with
 * binding still null, each access calls b_2.r0 and then throws. showTimerSnackBar turns a duration
 * into a readable message and posts it as a PlayerEvent.
 */
package musicplayer.mp3player.audioplayer.newplayerx.more;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FolderItemBinding;
import app.ui.binding.ToolbarBinding;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.shawnlin.numberpicker.NumberPicker;

import app.core.ThemeHelper;

import java.util.Formatter;
import java.util.Locale;

import app.callbacks.ScreenActionDispatcher;

import app.mainactivity.actions.BaseMediaActivity;

import app.menu.MenuAdapter;

import q8.b_2;

import app.options.SleepTimerCallback;
import app.options.SleepTimerClickListener;

import app.view.PrefsStore;

import app.prefs.PrefsHelper;

import app.theme.ThemeSettings;

import app.prefs2.AppSettings;
import app.prefs2.PrefsManager;

import musicplayer.mp3player.audioplayer.R;

public final class ActivitySleepTimer extends BaseMediaActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Adapter for the preset row, built in onCreate from UiHelpersKt.sleepTimerOptions; its
     * selectedPosition is the highlighted row, and -1 means none.
     */
    public MenuAdapter presetAdapter;

    /**
     * Null until onCreate assigns it; every access below checks for null before casting one of its
     * fields to the concrete view type.
     */
    public FolderItemBinding binding;

    /**
     * Starts at -1 and is replaced in onCreate by the stored SELECTED_SLEEP_TIMER_POS, which
     * defaults to 1 when absent; applyTimerSettings copies it into the adapter only while the
     * custom timer is off.
     */
    public int selectedTimerPos = -1;

    /**
     * Loaded from IS_CUSTOM_TIMER_ENABLED and set to true by enableCustomTimer; it drives the
     * selected state of the custom layout and the picker text colour.
     */
    public boolean customTimerEnabled;

    public long customMinMillis;

    public long lastTimerMillis;

    /**
     * Loaded from PRESET_SLEEP_TIME, so it holds -1 when no preset time has been stored.
     */
    public long presetSleepTime;

    public long endTimeMillis;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and without attaching, so its root can be cast to
        // ConstraintLayout and passed to setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_sleep_timer, null, false);
        // i always holds the ID of the view being looked up, so the exception at the end names the
        // view that was missing.
        int i = R.id.custom_layout;
        // Each lookup is null-checked before the next one runs; the first null falls through all
        // the nested ifs to the throw at the end of the method.
        LinearLayout linearLayout = (LinearLayout) e_2.s(R.id.custom_layout, inflate);
        if (linearLayout != null) {
            i = R.id.hour_number_picker;
            NumberPicker numberPicker = (NumberPicker) e_2.s(R.id.hour_number_picker, inflate);
            if (numberPicker != null) {
                i = R.id.min_no_picker;
                NumberPicker numberPicker2 = (NumberPicker) e_2.s(R.id.min_no_picker, inflate);
                if (numberPicker2 != null) {
                    i = R.id.rec_view;
                    RecyclerView recyclerView = (RecyclerView) e_2.s(R.id.rec_view, inflate);
                    if (recyclerView != null) {
                        i = R.id.save;
                        TextView textView = (TextView) e_2.s(R.id.save, inflate);
                        if (textView != null) {
                            i = R.id.sec_number_picker;
                            NumberPicker numberPicker3 = (NumberPicker) e_2.s(R.id.sec_number_picker, inflate);
                            if (numberPicker3 != null) {
                                i = R.id.toolbar;
                                View s7 = e_2.s(R.id.toolbar, inflate);
                                if (s7 != null) {
                                    // The toolbar is a separate layout and is wrapped in its own
                                    // ToolbarBinding, stored in the binding's ivShow field.
                                    ToolbarBinding a10 = ToolbarBinding.bind(s7);
                                    i = R.id.tv_custom;
                                    TextView textView2 = (TextView) e_2.s(R.id.tv_custom, inflate);
                                    if (textView2 != null) {
                                        i = R.id.tv_preset;
                                        TextView textView3 = (TextView) e_2.s(R.id.tv_preset, inflate);
                                        if (textView3 != null) {
                                            // The binding's field names do not match their views,
                                            // so the code below goes by casts: btnOption is the
                                            // RecyclerView, contentLayout is the custom
                                            // LinearLayout, ivShow is the toolbar, and guideline,
                                            // ivFolder and hiddenFolderBadge are the pickers
                                            // filled from the hour, minute and second keys.
                                            this.binding = new FolderItemBinding((ConstraintLayout) inflate, linearLayout, numberPicker, numberPicker2, recyclerView, textView, numberPicker3, a10, textView2, textView3);
                                            setContentView((ConstraintLayout) inflate);
                                            // The theme is applied after setContentView, so it
                                            // acts on a view hierarchy that is already attached.
                                            ThemeHelper.applyTheme(this, ThemeSettings.getTheme());
                                            this.presetAdapter = new MenuAdapter(this, 2, UiHelpersKt.sleepTimerOptions);
                                            FolderItemBinding b10 = this.binding;
                                            if (b10 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            ((RecyclerView) b10.btnOption).setLayoutManager(new LinearLayoutManager(this, 0, false));
                                            FolderItemBinding b11 = this.binding;
                                            if (b11 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            ((RecyclerView) b11.btnOption).setAdapter(this.presetAdapter);
                                            PrefsStore i10 = PrefsHelper.from(this);
                                            // The return value of this call is discarded; only the
                                            // call itself is made here.
                                            AppSettings.lock.getSettingsManager(this);
                                            // Defaults to false, so a first launch opens with the
                                            // preset list active and the pickers dimmed.
                                            boolean z9 = i10.prefs.getBoolean("IS_CUSTOM_TIMER_ENABLED", false);
                                            this.customTimerEnabled = z9;
                                            FolderItemBinding b12 = this.binding;
                                            if (b12 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            ((LinearLayout) b12.contentLayout).setSelected(z9);
                                            updatePickerTextColors(this.customTimerEnabled);
                                            FolderItemBinding b13 = this.binding;
                                            if (b13 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            NumberPicker numberPicker4 = (NumberPicker) b13.guideline;
                                            PrefsManager prefsManager = AppSettings.prefs;
                                            int hourValue;
                                            // When AppSettings.prefs is null, the hour picker
                                            // falls back to 0 instead of reading a stored value;
                                            // the minute and second pickers below follow the same
                                            // pattern with their own keys.
                                            if (prefsManager != null) {
                                                SharedPreferences sharedPreferences = prefsManager.prefs;
                                                b_2.m(sharedPreferences);
                                                hourValue = sharedPreferences.getInt("custom_sleep_time_key", 0);
                                            } else {
                                                hourValue = 0;
                                            }
                                            numberPicker4.setValue(hourValue);
                                            FolderItemBinding b14 = this.binding;
                                            if (b14 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            NumberPicker numberPicker5 = (NumberPicker) b14.ivFolder;
                                            PrefsManager prefsManager2 = AppSettings.prefs;
                                            int minuteValue;
                                            if (prefsManager2 != null) {
                                                SharedPreferences sharedPreferences2 = prefsManager2.prefs;
                                                b_2.m(sharedPreferences2);
                                                minuteValue = sharedPreferences2.getInt("custom_sleep_min_time_key", 0);
                                            } else {
                                                minuteValue = 0;
                                            }
                                            numberPicker5.setValue(minuteValue);
                                            FolderItemBinding b15 = this.binding;
                                            if (b15 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            NumberPicker numberPicker6 = (NumberPicker) b15.hiddenFolderBadge;
                                            PrefsManager prefsManager3 = AppSettings.prefs;
                                            int secondValue;
                                            if (prefsManager3 != null) {
                                                SharedPreferences sharedPreferences3 = prefsManager3.prefs;
                                                b_2.m(sharedPreferences3);
                                                secondValue = sharedPreferences3.getInt("custom_sleep_sec_time_key", 0);
                                            } else {
                                                secondValue = 0;
                                            }
                                            numberPicker6.setValue(secondValue);
                                            FolderItemBinding b16 = this.binding;
                                            if (b16 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            ((NumberPicker) b16.guideline).setOnValueChangedListener(new SleepTimerCallback(this, 0));
                                            FolderItemBinding b17 = this.binding;
                                            if (b17 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            ((NumberPicker) b17.ivFolder).setOnValueChangedListener(new SleepTimerCallback(this, 1));
                                            FolderItemBinding b18 = this.binding;
                                            if (b18 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            ((NumberPicker) b18.hiddenFolderBadge).setOnValueChangedListener(new SleepTimerCallback(this, 2));
                                            FolderItemBinding b19 = this.binding;
                                            if (b19 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            ((LinearLayout) ((ToolbarBinding) b19.ivShow).titleView).setOnClickListener(new SleepTimerClickListener(this, 0));
                                            FolderItemBinding b20 = this.binding;
                                            if (b20 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            ((LinearLayout) b20.contentLayout).setOnClickListener(new SleepTimerClickListener(this, 1));
                                            FolderItemBinding b21 = this.binding;
                                            if (b21 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            b21.tvHiddenFolder.setOnClickListener(new SleepTimerClickListener(this, 2));
                                            MenuAdapter menuAdapter = this.presetAdapter;
                                            // presetAdapter was assigned a few lines earlier, so
                                            // this null check does not skip the listener at this
                                            // point.
                                            if (menuAdapter != null) {
                                                menuAdapter.setListener(new ScreenActionDispatcher(this, 11));
                                            }
                                            FolderItemBinding b22 = this.binding;
                                            if (b22 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            ((NumberPicker) b22.hiddenFolderBadge).setOnClickListener(new SleepTimerClickListener(this, 3));
                                            FolderItemBinding b23 = this.binding;
                                            if (b23 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            ((NumberPicker) b23.guideline).setOnClickListener(new SleepTimerClickListener(this, 4));
                                            FolderItemBinding b24 = this.binding;
                                            if (b24 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            ((NumberPicker) b24.ivFolder).setOnClickListener(new SleepTimerClickListener(this, 5));
                                            // The selected position and the preset time are read
                                            // after all listeners are attached; neither is pushed
                                            // into the adapter here.
                                            PrefsStore i11 = PrefsHelper.from(this);
                                            this.selectedTimerPos = i11.getInt("SELECTED_SLEEP_TIMER_POS", 1);
                                            this.presetSleepTime = PrefsHelper.from(this).prefs.getLong("PRESET_SLEEP_TIME", -1L);
                                            FolderItemBinding b25 = this.binding;
                                            if (b25 == null) {
                                                b_2.r0("binding");
                                                throw null;
                                            }
                                            ((TextView) ((ToolbarBinding) b25.ivShow).subtitle).setText(getString(R.string.nav_sleep_timer));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Builds a message of the form prefix, space, duration, where the prefix is the
     * playing_song_turn_off_after string, and seconds are dropped from the duration. For 5,400,000
     * ms, j11 is 5400, j14 is 1 hour and j13 is (5400/60)%60 = 30 minutes, so the two-unit branch
     * runs. For 7,200,000 ms, j13 is 0 and j14 is 2, giving "2 hours".
     */
    public final void showTimerSnackBar(long millis) {
        String format;
        EventType eventType = EventType.SHOW_SNACK_BAR;
        StringBuilder appendReplacementTo = new StringBuilder();
        appendReplacementTo.append(getString(R.string.playing_song_turn_off_after));
        appendReplacementTo.append(' ');
        StringBuilder replacement = new StringBuilder();
        // The Formatter writes into replacement using the default locale, so digits follow the
        // device locale while the unit words stay fixed English strings.
        Formatter formatter = new Formatter(replacement, Locale.getDefault());
        long j10 = 60;
        long j11 = millis / 1000;
        long j12 = j11 % j10;
        long j13 = (j11 / j10) % j10;
        long j14 = j11 / 3600;
        // Plurals are chosen only for values above 1, so 0 minutes prints the singular "minute",
        // just as 1 minute does.
        String string = j13 > 1 ? "minutes" : "minute";
        String string2 = j14 > 1 ? "hours" : "hour";
        // The buffer is cleared before formatting, and formatter.format(...).toString() returns
        // the whole buffer, so stale text cannot leak into the result.
        replacement.setLength(0);
        // Both units are shown only when there is at least one hour and at least one minute. With
        // hours and a remainder of 0 minutes, only the hours are printed.
        if (j14 > 0 && j13 > 0) {
            format = formatter.format(com.mbridge.msdk.dycreator.baseview.a_2.m("%d ", string2, " %2d ", string), Long.valueOf(j14), Long.valueOf(j13)).toString();
            b_2.m(format);
        } else if (j14 > 0) {
            format = formatter.format("%d ".concat(string2), Long.valueOf(j14)).toString();
            b_2.m(format);
        } else {
            // Reached when there are no whole hours; %2d pads to two characters, so 45 seconds
            // (j13 = 0) gives " 0 minute", with a leading space.
            format = formatter.format("%2d ".concat(string), Long.valueOf(j13)).toString();
            b_2.m(format);
        }
        appendReplacementTo.append(format);
        String message = appendReplacementTo.toString();
        // The finished text goes to f_2.J inside a PlayerEvent of type SHOW_SNACK_BAR, not
        // straight to a view.
        f_2.J(new PlayerEvent(eventType, message));
    }

    /**
     * Sets the selected-number colour of all three pickers: white when the custom timer is on,
     * white_30 when it is off. It needs binding to be set.
     */
    public final void updatePickerTextColors(boolean enabled) {
        if (enabled) {
            FolderItemBinding b11 = this.binding;
            if (b11 == null) {
                b_2.r0("binding");
                throw null;
            }
            ((NumberPicker) b11.guideline).setSelectedTextColor(app.compat.ContextColors.getColor(this, R.color.white));
            FolderItemBinding b12 = this.binding;
            if (b12 == null) {
                b_2.r0("binding");
                throw null;
            }
            ((NumberPicker) b12.ivFolder).setSelectedTextColor(app.compat.ContextColors.getColor(this, R.color.white));
            FolderItemBinding b13 = this.binding;
            if (b13 == null) {
                b_2.r0("binding");
                throw null;
            }
            ((NumberPicker) b13.hiddenFolderBadge).setSelectedTextColor(app.compat.ContextColors.getColor(this, R.color.white));
            return;
        }
        FolderItemBinding b14 = this.binding;
        if (b14 == null) {
            b_2.r0("binding");
            throw null;
        }
        ((NumberPicker) b14.guideline).setSelectedTextColor(app.compat.ContextColors.getColor(this, R.color.white_30));
        FolderItemBinding b15 = this.binding;
        if (b15 == null) {
            b_2.r0("binding");
            throw null;
        }
        ((NumberPicker) b15.ivFolder).setSelectedTextColor(app.compat.ContextColors.getColor(this, R.color.white_30));
        FolderItemBinding b16 = this.binding;
        if (b16 == null) {
            b_2.r0("binding");
            throw null;
        }
        ((NumberPicker) b16.hiddenFolderBadge).setSelectedTextColor(app.compat.ContextColors.getColor(this, R.color.white_30));
    }

    /**
     * Switches the screen to custom mode in memory only: it sets the flag, selects the custom
     * layout, brightens the pickers and clears the preset highlight. Nothing is written to
     * preferences here.
     */
    public final void enableCustomTimer() {
        this.customTimerEnabled = true;
        FolderItemBinding b10 = this.binding;
        if (b10 == null) {
            b_2.r0("binding");
            throw null;
        }
        ((LinearLayout) b10.contentLayout).setSelected(true);
        updatePickerTextColors(true);
        MenuAdapter menuAdapter = this.presetAdapter;
        if (menuAdapter != null) {
            // Setting -1 removes the highlight from every preset row, and notifyDataSetChanged
            // redraws the whole list so the previously highlighted row is cleared.
            menuAdapter.selectedPosition = -1;
            menuAdapter.notifyDataSetChanged();
        }
    }

    /** Marks the chosen timer in the preset list before it is scheduled: no row for a custom time. */
    public final void applyTimerSettings() {
        // With customTimerEnabled true this writes -1; otherwise it writes the stored position,
        // for example 1 when no position was saved.
        if (this.presetAdapter != null) {
            this.presetAdapter.selectedPosition = this.customTimerEnabled ? -1 : this.selectedTimerPos;
            this.presetAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onBackPressed() {
        // The fade transition is applied after super.onBackPressed, so it runs once the default
        // back handling has started closing the activity.
        super.onBackPressed();
        UiHelpersKt.applyFadeTransition(this);
    }

    @Override
    public final void onResume() {
        // Only the base activity's resume handling runs; nothing on this screen is refreshed on
        // resume.
        super.onResume();
    }
}
