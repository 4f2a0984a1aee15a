/*
 * Toggles one boolean settings row per click, picked by the action code: system audio, pausing on
 * headset detach, or lock screen playback. Each case flips the row view's selected state and uses
 * that new state as the setting's value. It then persists the value and notifies other parts of
 * the app, so the view's selection decides what gets saved.
 */
package app.ui.settings;

import android.content.Context;
import android.view.View;

import app.analytics.Analytics;

import app.ui.binding.RelativeSettingsBinding;

import broadcast.SettingsBroadcaster;

import kotlin.jvm.internal.Intrinsics;

import musicplayer.mp3player.audioplayer.ui.activity.settings.ActivitySettings;

import app.playback2.PlaybackController;

import app.prefs2.AppSettings;
import app.prefs2.PrefsManager;

import app.prefs.PrefsHelper;

import app.util.AndroidUtils;

public final class SettingsToggleListener implements View.OnClickListener {
   public final int action;
   public final ActivitySettings activity;
   public final RelativeSettingsBinding itemBinding;

   public SettingsToggleListener(ActivitySettings activity, RelativeSettingsBinding itemBinding, int action) {
      this.action = action;
      this.activity = activity;
      this.itemBinding = itemBinding;
   }

   @Override
   public final void onClick(View view) {
      // Fetched for every case, although the system audio case does not use it.
      SettingsBroadcaster broadcaster = AppSettings.settingsBroadcaster;
      switch (this.action) {
         case 0: {
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            Intrinsics.checkNotNullParameter(this.itemBinding, "$this_with");
            Analytics.logEvent(this.activity, "settings_whastapp_audio_click");
            View audioRow = this.itemBinding.sliderRow;
            // The new value is the inverse of the row's current selection, read before the
            // selection is changed.
            boolean enabled = !audioRow.isSelected();
            audioRow.setSelected(enabled);
            Context context = this.activity.wrappedContext;
            // The preference is written only when the activity has a wrapped context; the event
            // below is posted either way.
            if (context != null) {
               PrefsHelper.getInstance(context).putBoolean("SYSTEM_AUDIO_KEY", enabled);
            }
            // The songs tab (SongsFragment, SongActionHandler 5) reloads the library with the new value.
            com.bumptech.glide.f_2.J(new app.playlist.PlayerEvent(app.playlist.EventType.ADD_REMOVE_SYSTEM_AUDIO, enabled));

            Boolean initialValue = this.activity.systemAudioEnabled;
            // Changed means the new value differs from the one the screen started with.
            this.activity.ready = enabled != (initialValue != null ? initialValue : true);
            AndroidUtils.logError("checkIfSystemAudioChanged: " + this.activity.ready);
            // Unlike SYSTEM_AUDIO_KEY, this flag is stored through the activity itself, so it is
            // written even when wrappedContext is null.
            PrefsHelper.getInstance((Context) this.activity).putBoolean("checkIfSystemAudioChanged", this.activity.ready);
            break;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            Intrinsics.checkNotNullParameter(this.itemBinding, "$this_with");
            Analytics.logEvent(this.activity, "settings_pauseOn_detach_clck");
            View headsetRow = this.itemBinding.dividerRow;
            headsetRow.setSelected(!headsetRow.isSelected());
            // Reads the already flipped state, so playback control and the saved key both get the
            // new value.
            PlaybackController.setPlaybackEnabled(headsetRow.isSelected());
            broadcaster.notifySettingsChanged((Context) this.activity);
            boolean headsetSelected = headsetRow.isSelected();
            PrefsManager headsetPrefs = AppSettings.prefs;
            // When AppSettings.prefs is null, the change is applied and broadcast but not
            // persisted.
            if (headsetPrefs != null) {
               headsetPrefs.saveBoolean("head_set_detached_key", headsetSelected);
            }
            break;
         }
         // Any code other than 0 or 1 reaches this lock screen branch.
         default: {
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            Intrinsics.checkNotNullParameter(this.itemBinding, "$this_with");
            Analytics.logEvent(this.activity, "settings_lock_scr_playing");
            View lockScreenRow = this.itemBinding.pickerRow;
            lockScreenRow.setSelected(!lockScreenRow.isSelected());
            broadcaster.notifySettingsChanged((Context) this.activity);
            boolean lockScreenSelected = lockScreenRow.isSelected();
            PrefsManager lockScreenPrefs = AppSettings.prefs;
            if (lockScreenPrefs != null) {
               lockScreenPrefs.saveBoolean("lock_screen_key", lockScreenSelected);
            }
         }
      }
   }
}
