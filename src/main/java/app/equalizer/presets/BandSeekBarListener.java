/*
 * Turns a drag on one vertical band slider into a level on the shared platform Equalizer held
 * statically by MusicPlayerServiceX, then updates that slider's value label and stores the value.
 * It reads the slider layout, level range, labels, context and session id from the
 * EqualizerFragment it was built with. Work happens only after fragment setup is done and while
 * the bar reports tracking, so progress set by code is not written back.
 */
package app.equalizer.presets;

import android.content.Context;
import android.media.audiofx.Equalizer;
import android.widget.SeekBar;
import android.widget.TextView;

import app.prefs.PrefsHelper;
import app.util.AndroidUtils;

import musicplayer.mp3player.audioplayer.newplayerx.equalizer.equalizerutils.VerticalSeekBar;
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX;

public final class BandSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VerticalSeekBar bar;
    public final EqualizerFragment equalizer;

    public BandSeekBarListener(VerticalSeekBar verticalSeekBar, EqualizerFragment equalizerFragment) {
        this.bar = verticalSeekBar;
        this.equalizer = equalizerFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VerticalSeekBar verticalSeekBar = this.bar;
        StringBuilder message = new StringBuilder();
        message.append("fromUser: ");
        // The logged value is the bar's own tracking flag, not the fromUser argument.
        message.append(verticalSeekBar.tracking);
        AndroidUtils.logError(message.toString());
        // With no equalizer instance, the label and stored values are left unchanged as well.
        if (MusicPlayerServiceX.equalizer == null) {
            return;
        }
        EqualizerFragment equalizerFragment = this.equalizer;
        if (equalizerFragment.setupDone && verticalSeekBar.tracking) {
            equalizerFragment.updatePresetVisibility();
            int minLevel = equalizerFragment.minLevel;
            // Maps progress 0–100 linearly onto minLevel..maxLevel, dividing before adding; e.g.
            // min -1500, max 1500, progress 75 gives 3000*75/100 = 2250, then 2250-1500 = 750.
            int level = (((equalizerFragment.maxLevel - minLevel) * progress) / 100) + minLevel;
            int visibleBands = equalizerFragment.visibleBands;
            // Finds which visible slot this bar fills; a bar beyond visibleBands matches nothing
            // and the change is ignored.
            for (int index = 0; index < visibleBands; index++) {
                if (equalizerFragment.seekBars[index] == seekBar) {
                    // Slots 5–9 fold onto bands 0–4, so slot 7 drives band 2, the same band as
                    // slot 2.
                    int bandIndex = index % 5;
                    Equalizer equalizer = MusicPlayerServiceX.equalizer;
                    if (equalizer != null) {
                        equalizer.setBandLevel((short) bandIndex, (short) level);
                    }
                    // Rounds toward positive infinity in hundreds of level units: 750 gives 7.5,
                    // shown as 8; -750 gives -7.5, shown as -7.
                    int ceil = (int) Math.ceil(((float) level) / 100.0d);
                    TextView[] valueLabels = equalizerFragment.valueLabels;
                    if (ceil > 0) {
                        TextView textView = valueLabels[index];
                        if (textView != null) {
                            textView.setText(String.valueOf(ceil));
                        }
                    } else {
                        TextView textView2 = valueLabels[index];
                        if (textView2 != null) {
                            textView2.setText(String.valueOf(ceil));
                        }
                    }
                    Context context = equalizerFragment.context;
                    if (context != null) {
                        // The stored key uses the slot index, not the folded band index.
                        PrefsHelper.getPrefs(context).putInt("SLIDER_VALUES" + index, ceil);
                    }
                    Number number = equalizerFragment.sessionId;
                    if (number != null) {
                        equalizerFragment.savePreferences(number.intValue());
                    }
                    // Stops after the first matching slot.
                    return;
                }
            }
        }
    }

    /**
     * Tracking state comes from the VerticalSeekBar itself, so both touch callbacks stay empty.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
