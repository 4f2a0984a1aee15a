/*
 * Listens to one dynamics-processing band slider. On every progress change it shows the signed
 * value and applies it as that band's gain. While the user is dragging, it also saves preferences
 * and stores the raw progress of every bar. The stored keys are the ones the dynamics power switch
 * reads back when it is turned on.
 */
package app.equalizer.presets;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.prefs.PrefsHelper;
import app.textappearance.ResultKt;

import musicplayer.mp3player.audioplayer.newplayerx.equalizer.equalizerutils.VerticalSeekBar;

public final class SliderProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final int bandIndex;
    public final VerticalSeekBar bar;
    public final Context context;
    public final EqualizerFragment equalizer;
    public final TextView valueView;

    public SliderProgressListener(TextView textView, EqualizerFragment equalizerFragment, Context context, int bandIndex, VerticalSeekBar verticalSeekBar) {
        this.valueView = textView;
        this.equalizer = equalizerFragment;
        this.context = context;
        this.bandIndex = bandIndex;
        this.bar = verticalSeekBar;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        EqualizerFragment equalizerFragment = this.equalizer;
        TextView textView = this.valueView;
        if (textView != null) {
            // The label shows progress minus centerProgress; e.g. progress 20 with center 15 shows
            // 5.
            textView.setText(String.valueOf(progress - equalizerFragment.centerProgress));
        }
        Context context = this.context;
        // The gain is applied for any progress change, including ones set by code, unless
        // SWITCH_SOUND_EFFECT is true.
        if (!PrefsHelper.getPrefs(context).prefs.getBoolean("SWITCH_SOUND_EFFECT", false)) {
            ResultKt.setBandValue(this.bandIndex, progress - equalizerFragment.centerProgress);
        }
        // Only user drags update the preset display and write preferences.
        if (this.bar.tracking) {
            int initialIndex = EqualizerFragment.INITIAL_INDEX;
            equalizerFragment.updatePresetVisibility();
            Number number = equalizerFragment.sessionId;
            if (number != null) {
                equalizerFragment.savePreferences(number.intValue());
            }
            int size = equalizerFragment.bandLabels.size();
            for (int index = 0; index < size; index++) {
                // Stores raw progress rather than signed gain; readers subtract centerProgress,
                // and seekBars needs at least as many entries as there are band labels.
                ProgressBar progressBar = equalizerFragment.seekBars[index];
                if (progressBar != null) {
                    int barProgress = progressBar.getProgress();
                    PrefsHelper.getPrefs(context).putInt("DP_SEEKBAR_VALUES" + index, barProgress);
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
