/*
 * Holds fragment_sound_effects's views for SoundEffectsFragment, which passes them in through the
 * constructor. getRoot returns the NestedScrollView that wraps the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_sound_effects; SoundEffectsFragment looks the views up. recycler, btnOption, btnRoot, ivMusic, ivThumbnail and lottieInclude are the names its callers read. */
public final class SoundEffectsBinding implements ViewBinding {
    public NestedScrollView rootLayout;
    public ConstraintLayout clHeader;
    public ImageView ivVolume;
    public RecyclerView rvSoundEffect;
    public SwitchCompat switchEnableSoundEffect;
    public SeekBar systemVolumeSeekBar;
    public TextView tvTitleBoostVolume;
    public TextView tvBoostVolumeValue;
    public TextView tvCurrent;
    public TextView tvCurrentPosition;
    public TextView tvEffect;
    public RecyclerView recycler;
    public SwitchCompat btnOption;
    public SeekBar btnRoot;
    public ImageView ivMusic;
    public TextView ivThumbnail;
    public TextView lottieInclude;

    /**
     * Each view is stored under its layout name. Six of them are stored again under a second name,
     * so both fields point to the same object.
     */
    public SoundEffectsBinding(NestedScrollView rootLayout, ConstraintLayout clHeader, ImageView ivVolume, RecyclerView rvSoundEffect, SwitchCompat switchEnableSoundEffect, SeekBar systemVolumeSeekBar, TextView tvTitleBoostVolume, TextView tvBoostVolumeValue, TextView tvCurrent, TextView tvCurrentPosition, TextView tvEffect) {
        this.rootLayout = rootLayout;
        this.clHeader = clHeader;
        this.ivVolume = ivVolume;
        this.rvSoundEffect = rvSoundEffect;
        this.switchEnableSoundEffect = switchEnableSoundEffect;
        this.systemVolumeSeekBar = systemVolumeSeekBar;
        this.tvTitleBoostVolume = tvTitleBoostVolume;
        this.tvBoostVolumeValue = tvBoostVolumeValue;
        this.tvCurrent = tvCurrent;
        this.tvCurrentPosition = tvCurrentPosition;
        this.tvEffect = tvEffect;
        // recycler and rvSoundEffect are the same RecyclerView, so an adapter set through one is
        // seen through the other. The same holds for btnOption and the enable switch, btnRoot and
        // the system volume SeekBar, and ivMusic and ivVolume.
        this.recycler = rvSoundEffect;
        this.btnOption = switchEnableSoundEffect;
        this.btnRoot = systemVolumeSeekBar;
        this.ivMusic = ivVolume;
        // Despite their names, ivThumbnail is the boost-volume value TextView and lottieInclude is
        // the current-position TextView. Callers must treat both as TextViews.
        this.ivThumbnail = tvBoostVolumeValue;
        this.lottieInclude = tvCurrentPosition;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
