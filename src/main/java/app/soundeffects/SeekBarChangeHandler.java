/*
 * One seek-bar listener shared by four screens, chosen by type. Type 0 sets the music volume on a
 * SoundEffectsFragment. Type 1 maps a percentage to the system volume on a VolumeFragment and
 * handles the mute, preset-highlight and boost-warning flags. Type 2 sets the volume and updates
 * the speaker icon on FragmentMainPlayerX. Any other type scrubs playback in an ActivityPlayer:
 * starting a drag pauses playback that is playing, user moves update the time label and seek the
 * player, and stopping resumes playback. The target is cast according to type, so a target of the
 * wrong class throws ClassCastException. SeekState.isSeeking is a shared flag that the scrubbing
 * branch sets and clears.
 */
package app.soundeffects;

import android.content.Context;
import android.media.AudioManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PrefsHelper;

import com.bumptech.glide.SeekState;

import app.ui.binding.PlayerEqualizerBinding;

import app.ui.equalizer.VolumeDialogAction;
import app.ui.equalizer.VolumeFragment;

import app.dialogs.SheetDialogs;

import app.util.AndroidUtils;

import app.textappearance.TimeFormatter;

import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;

import app.videoplayback.PlaybackManager;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects both the branch and the class that target is cast to: 0, 1 and 2 as in the switches
     * below, and any other value for ActivityPlayer.
     */
    public final int type;
    public final Object target;

    public SeekBarChangeHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(seekBar, "arg0");
                SoundEffectsFragment owner = (SoundEffectsFragment) target;
                // stream 3 is AudioManager.STREAM_MUSIC
                if (owner.audioManager != null) {
                    // The progress is passed unchanged as the volume index, with flags 0, so no
                    // system volume UI is shown.
                    owner.audioManager.setStreamVolume(3, i, 0);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(seekBar, "arg0");
                VolumeFragment owner = (VolumeFragment) target;
                // z is the SeekBar's fromUser flag, so this records whether the change came from
                // the user. onStopTrackingTouch clears it again.
                owner.isPresetMapped = z;
                // Progress is read as a percentage. For example, 50 with a maximum of 15 gives
                // ceil(0.5 × 15) = 8.
                double volumeLevelPercent = i / 100.0d;

                int maxVol;
                if (owner.maxSystemVolume != null) {
                    maxVol = owner.maxSystemVolume.intValue();
                } else {
                    // When the maximum is unknown, every progress value maps to volume 0.
                    maxVol = 0;
                }

                // Rounding up means any non-zero progress gives at least 1 when the maximum is
                // positive. For example, 1% of 15 is 0.15, which becomes 1.
                int ceil = (int) Math.ceil(volumeLevelPercent * maxVol);
                if (owner.audioManager != null) {
                    owner.audioManager.setStreamVolume(3, ceil, 0);
                }

                // isMuted suppresses exactly one preset-highlight update and is then reset.
                if (owner.isMuted) {
                    owner.isMuted = false;
                } else {
                    AndroidUtils.logError("progress changed");
                    owner.updatePresetHighlight();
                }

                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "arg0");
                FragmentMainPlayerX fragment = (FragmentMainPlayerX) target;
                if (fragment.audioManager != null) {
                    fragment.audioManager.setStreamVolume(3, i, 0);
                }
                ImageView imageView = fragment.speaker;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                ProgressBar seekBar2 = fragment.seekBar;
                if (seekBar2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                    throw null;
                }
                // The icon is selected whenever the bar is not at 0. It reads fragment.seekBar,
                // not the seekBar argument.
                imageView.setSelected(seekBar2.getProgress() != 0);
                return;
            default:
                // Only user drags are handled; progress updates made by code do nothing here, so
                // they never call seekTo.
                if (z) {
                    SeekState.isSeeking = true;
                    ActivityPlayer activityPlayer = (ActivityPlayer) target;
                    TextView textView = activityPlayer.tvTrackCurrentPosition;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvTrackCurrentPosition");
                        throw null;
                    }
                    // The same progress value feeds both the time label and seekTo, which takes
                    // milliseconds.
                    long j = i;
                    textView.setText(TimeFormatter.formatDuration(j));
                    // Without a bound playbackService the label still updates, but no seek
                    // happens.
                    if (activityPlayer.playbackService != null) {
                        Player audioPlayer = PlaybackManager.player;
                        if (audioPlayer != null) {
                            audioPlayer.seekTo(j);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(seekBar, "arg0");
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "arg0");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "arg0");
                return;
            default:
                // isSeeking is set for every drag. Playback is paused only if something is
                // playing, and resumeAfterSeek records that pause so that onStopTrackingTouch can
                // restart playback.
                AndroidUtils.logError("onStartTrackingTouch");
                SeekState.isSeeking = true;
                ActivityPlayer activityPlayer = (ActivityPlayer) target;
                if (activityPlayer.playbackService != null && PlaybackManager.isPlaying()) {
                    if (activityPlayer.playbackService != null) {
                        PlaybackManager.pause();
                    }
                    activityPlayer.resumeAfterSeek = true;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(seekBar, "arg0");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(seekBar, "arg0");
                VolumeFragment owner = (VolumeFragment) target;
                // The drag has ended, so later progress changes are no longer marked as
                // user-driven until the next one.
                owner.isPresetMapped = false;
                StringBuilder sb = new StringBuilder("system vol seekbar on stop: ");
                PlayerEqualizerBinding playerEqualizerBinding = owner.binding;
                if (playerEqualizerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sb.append(((SeekBar) playerEqualizerBinding.seekBar).getProgress());
                AndroidUtils.logError(sb.toString());
                if (owner.isMuted) {
                    owner.isMuted = false;
                } else {
                    owner.updatePresetHighlight();
                }
                // A total level of 200 starts the boost path. hasPendingBoost is set even when no
                // warning dialog is shown.
                if (owner.getTotalVolumeLevel() == 200) {
                    owner.hasPendingBoost = true;
                    Context context = owner.context;
                    Intrinsics.checkNotNull(context);
                    // The warning appears only while "showAlertDialogueFirstTime" is true (true
                    // when missing) and wasBoosted is false. A null context throws at the
                    // checkNotNull just above.
                    if (PrefsHelper.getInstance(context).preferences.getBoolean("showAlertDialogueFirstTime", true)) {
                        if (!owner.wasBoosted) {
                            Context context2 = owner.context;
                            Intrinsics.checkNotNull(context2);
                            SheetDialogs.showMaxVolumeWarning(context2,
                                    new VolumeDialogAction(6, owner),
                                    new VolumeDialogAction(7, owner),
                                    new VolumeDialogAction(8, owner));
                        }
                    }
                }
                // While hasPendingBoost is set, systemVolumeProgress keeps its earlier value
                // instead of taking the current progress.
                if (!owner.hasPendingBoost) {
                    owner.systemVolumeProgress = seekBar.getProgress();
                    AndroidUtils.logError("previous progress system volume: " + owner.systemVolumeProgress);
                    return;
                }
                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "arg0");
                return;
            default:
                AndroidUtils.logError("onStopTrackingTouch");
                ActivityPlayer activityPlayer = (ActivityPlayer) target;
                // Playback restarts only when the start of the drag paused it and the player is
                // not already playing.
                if (activityPlayer.resumeAfterSeek && activityPlayer.playbackService != null) {
                    ExoPlayer audioPlayer = PlaybackManager.player;
                    if (audioPlayer != null && !audioPlayer.isPlaying()) {
                        audioPlayer.setPlayWhenReady(true);
                    }
                }
                // Cleared in all cases, so a later drag that starts while paused will not resume
                // playback.
                activityPlayer.resumeAfterSeek = false;
                // isSeeking is cleared only when playback is not playing. Otherwise this method
                // leaves it true.
                if (activityPlayer.playbackService != null && !PlaybackManager.isPlaying()) {
                    SeekState.isSeeking = false;
                    return;
                }
                return;
        }
    }
}
