/*
 * Holds the views of the equalizer fragment. There are ten bands, and each band index 0 to 9 has a
 * centre-frequency label, a vertical seek bar and a value label. Two rotary controllers handle
 * bass boost and the virtualizer. The constructor stores each view once and then fills alias
 * fields that point at the same objects. getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.equalizerutils.AnalogController;
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.equalizerutils.VerticalSeekBar;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_equalizer; EqualizerFragment looks the views up. bassBoostControl(ler), virtualizerControl(ler), equalizerSwitch and scrollContainer are other names callers use for bassSeekBar, virtualSeekBar, switchEnableEqualizer and horizontalScrollView. */
public final class EqualizerBinding implements ViewBinding {
    public ConstraintLayout rootLayout;
    /**
     * The same object as bassBoostControl and bassBoostController.
     */
    public AnalogController bassSeekBar;
    /**
     * centerFreqN labels band N, matching mySeekBarN and tvSeekValueN of the same index.
     */
    public TextView centerFreq0;
    public TextView centerFreq1;
    public TextView centerFreq2;
    public TextView centerFreq3;
    public TextView centerFreq4;
    public TextView centerFreq5;
    public TextView centerFreq6;
    public TextView centerFreq7;
    public TextView centerFreq8;
    public TextView centerFreq9;
    public ConstraintLayout clDisableBassBoost;
    public ConstraintLayout clDisablePresets;
    public ConstraintLayout clDisableSavePresets;
    public ConstraintLayout clDisableVirtualize;
    public ConstraintLayout clSaveCustomPreset;
    public ConstraintLayout clSelectPreset;
    public HorizontalScrollView horizontalScrollView;
    public ImageView ivSelectPreset;
    /**
     * Each seek bar's index is its band index, so band 3 uses mySeekBar3, centerFreq3 and
     * tvSeekValue3.
     */
    public VerticalSeekBar mySeekBar0;
    public VerticalSeekBar mySeekBar1;
    public VerticalSeekBar mySeekBar2;
    public VerticalSeekBar mySeekBar3;
    public VerticalSeekBar mySeekBar4;
    public VerticalSeekBar mySeekBar5;
    public VerticalSeekBar mySeekBar6;
    public VerticalSeekBar mySeekBar7;
    public VerticalSeekBar mySeekBar8;
    public VerticalSeekBar mySeekBar9;
    public SwitchCompat switchEnableEqualizer;
    /**
     * Holds the value label for the seek bar of the same index.
     */
    public TextView tvSeekValue0;
    public TextView tvSeekValue1;
    public TextView tvSeekValue2;
    public TextView tvSeekValue3;
    public TextView tvSeekValue4;
    public TextView tvSeekValue5;
    public TextView tvSeekValue6;
    public TextView tvSeekValue7;
    public TextView tvSeekValue8;
    public TextView tvSeekValue9;
    public TextView tvSelectPreset;
    public AnalogController virtualSeekBar;
    /**
     * These alias fields are set only in the constructor. Reassigning an original field or an
     * alias later breaks the link, and the two names then refer to different objects.
     */
    public AnalogController bassBoostControl;
    public AnalogController bassBoostController;
    public AnalogController virtualizerControl;
    public AnalogController virtualizerController;
    /**
     * The same SwitchCompat as switchEnableEqualizer.
     */
    public SwitchCompat equalizerSwitch;
    /**
     * The same HorizontalScrollView as horizontalScrollView.
     */
    public HorizontalScrollView scrollContainer;
    /** Other names callers use: the preset arrow and the save-custom-preset row. */
    public ImageView arrowIcon;
    public ConstraintLayout savePresetView;

    /**
     * Takes 43 views by position. After rootLayout, the parameter names run in alphabetical order.
     * Many neighbours share a type, such as the ten TextView labels or the ten VerticalSeekBars,
     * so swapping two of them compiles but mislabels the bands. No argument is checked for null.
     */
    public EqualizerBinding(ConstraintLayout rootLayout, AnalogController bassSeekBar, TextView centerFreq0, TextView centerFreq1, TextView centerFreq2, TextView centerFreq3, TextView centerFreq4, TextView centerFreq5, TextView centerFreq6, TextView centerFreq7, TextView centerFreq8, TextView centerFreq9, ConstraintLayout clDisableBassBoost, ConstraintLayout clDisablePresets, ConstraintLayout clDisableSavePresets, ConstraintLayout clDisableVirtualize, ConstraintLayout clSaveCustomPreset, ConstraintLayout clSelectPreset, HorizontalScrollView horizontalScrollView, ImageView ivSelectPreset, VerticalSeekBar mySeekBar0, VerticalSeekBar mySeekBar1, VerticalSeekBar mySeekBar2, VerticalSeekBar mySeekBar3, VerticalSeekBar mySeekBar4, VerticalSeekBar mySeekBar5, VerticalSeekBar mySeekBar6, VerticalSeekBar mySeekBar7, VerticalSeekBar mySeekBar8, VerticalSeekBar mySeekBar9, SwitchCompat switchEnableEqualizer, TextView tvSeekValue0, TextView tvSeekValue1, TextView tvSeekValue2, TextView tvSeekValue3, TextView tvSeekValue4, TextView tvSeekValue5, TextView tvSeekValue6, TextView tvSeekValue7, TextView tvSeekValue8, TextView tvSeekValue9, TextView tvSelectPreset, AnalogController virtualSeekBar) {
        this.rootLayout = rootLayout;
        this.bassSeekBar = bassSeekBar;
        this.centerFreq0 = centerFreq0;
        this.centerFreq1 = centerFreq1;
        this.centerFreq2 = centerFreq2;
        this.centerFreq3 = centerFreq3;
        this.centerFreq4 = centerFreq4;
        this.centerFreq5 = centerFreq5;
        this.centerFreq6 = centerFreq6;
        this.centerFreq7 = centerFreq7;
        this.centerFreq8 = centerFreq8;
        this.centerFreq9 = centerFreq9;
        this.clDisableBassBoost = clDisableBassBoost;
        this.clDisablePresets = clDisablePresets;
        this.clDisableSavePresets = clDisableSavePresets;
        this.clDisableVirtualize = clDisableVirtualize;
        this.clSaveCustomPreset = clSaveCustomPreset;
        this.clSelectPreset = clSelectPreset;
        this.horizontalScrollView = horizontalScrollView;
        this.ivSelectPreset = ivSelectPreset;
        this.mySeekBar0 = mySeekBar0;
        this.mySeekBar1 = mySeekBar1;
        this.mySeekBar2 = mySeekBar2;
        this.mySeekBar3 = mySeekBar3;
        this.mySeekBar4 = mySeekBar4;
        this.mySeekBar5 = mySeekBar5;
        this.mySeekBar6 = mySeekBar6;
        this.mySeekBar7 = mySeekBar7;
        this.mySeekBar8 = mySeekBar8;
        this.mySeekBar9 = mySeekBar9;
        this.switchEnableEqualizer = switchEnableEqualizer;
        this.tvSeekValue0 = tvSeekValue0;
        this.tvSeekValue1 = tvSeekValue1;
        this.tvSeekValue2 = tvSeekValue2;
        this.tvSeekValue3 = tvSeekValue3;
        this.tvSeekValue4 = tvSeekValue4;
        this.tvSeekValue5 = tvSeekValue5;
        this.tvSeekValue6 = tvSeekValue6;
        this.tvSeekValue7 = tvSeekValue7;
        this.tvSeekValue8 = tvSeekValue8;
        this.tvSeekValue9 = tvSeekValue9;
        this.tvSelectPreset = tvSelectPreset;
        this.virtualSeekBar = virtualSeekBar;
        // The aliases are filled last, from the parameters, so right after construction each alias
        // equals its original field: bass names to bassSeekBar, virtualizer names to
        // virtualSeekBar, and so on.
        this.bassBoostControl = bassSeekBar;
        this.bassBoostController = bassSeekBar;
        this.virtualizerControl = virtualSeekBar;
        this.virtualizerController = virtualSeekBar;
        this.equalizerSwitch = switchEnableEqualizer;
        this.scrollContainer = horizontalScrollView;
        // arrowIcon is ivSelectPreset and savePresetView is clSaveCustomPreset.
        this.arrowIcon = ivSelectPreset;
        this.savePresetView = clSaveCustomPreset;
    }

    @Override
    public View getRoot() {
        // Returns the rootLayout passed to the constructor.
        return rootLayout;
    }
}
