/*
 * One click handler serves the equalizer screen's buttons, which are told apart by the index given
 * at construction. Indexes 0 to 2 log an analytics event, then switch the screen to the equalizer,
 * volume booster or sound effects tab through selectTab. Index 3 triggers back navigation. Any
 * other index opens the system audio effect panel when some app handles it, and otherwise shows a
 * message. For the tab branches the activity's binding must already be set, because a null binding
 * ends in throw null and so raises a NullPointerException.
 */
package ui.equalizer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.Analytics;

import app.ui.binding.ActivityItemBinding;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain;

import q8.b_2;

import w8.c_2;

public final class EqualizerClickListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick; any value outside 0 to 3 falls into the default
    * system-equalizer branch.
    */
   public final int index;
   public final ActivityEqualizerMain activity;

   public EqualizerClickListener(ActivityEqualizerMain activity, int index) {
      super();
      this.index = index;
      this.activity = activity;
   }

   public final void onClick(View view) {
      int index = this.index;
      ActivityEqualizerMain activity = this.activity;
      ConstraintLayout btn;
      switch (index) {
         case 0:
            int equalizerUnset = ActivityEqualizerMain.UNSET_VALUE;
            b_2.p(activity, "this$0");
            Context equalizerContext = activity.wrappedContext;
            // The analytics event is skipped when wrappedContext is null, but the tab switch below
            // still happens.
            if (equalizerContext != null) {
               Analytics.logEvent(equalizerContext, "bottom_equalizer_click");
            }

            ActivityItemBinding equalizerBinding = activity.binding;
            if (equalizerBinding == null) {
               b_2.r0("binding");
               throw null;
            }

            btn = equalizerBinding.btnEqualizer;
            b_2.o(btn, "btnEqualizer");
            // selectTab is handed the tab's button layout itself, so the tab is identified by its
            // view rather than by the index.
            activity.selectTab(btn);
            break;
         case 1:
            int volumeUnset = ActivityEqualizerMain.UNSET_VALUE;
            b_2.p(activity, "this$0");
            Context volumeContext = activity.wrappedContext;
            if (volumeContext != null) {
               Analytics.logEvent(volumeContext, "bottom_volume_booster_click");
            }

            ActivityItemBinding volumeBinding = activity.binding;
            if (volumeBinding == null) {
               b_2.r0("binding");
               throw null;
            }

            btn = (ConstraintLayout)volumeBinding.btnVolume;
            b_2.o(btn, "btnVolume");
            activity.selectTab(btn);
            break;
         case 2:
            int effectsUnset = ActivityEqualizerMain.UNSET_VALUE;
            b_2.p(activity, "this$0");
            Context effectsContext = activity.wrappedContext;
            if (effectsContext != null) {
               Analytics.logEvent(effectsContext, "bottom_sound_effects_click");
            }

            ActivityItemBinding effectsBinding = activity.binding;
            if (effectsBinding == null) {
               b_2.r0("binding");
               throw null;
            }

            btn = effectsBinding.btnSoundEffect;
            b_2.o(btn, "btnSoundEffect");
            activity.selectTab(btn);
            break;
         case 3:
            int backUnset = ActivityEqualizerMain.UNSET_VALUE;
            b_2.p(activity, "this$0");
            // Delegates to the activity's back handling without logging any analytics event.
            activity.onBackPressed();
            break;
         default:
            int systemUnset = ActivityEqualizerMain.UNSET_VALUE;
            b_2.p(activity, "this$0");

            try {
               Intent intent = new Intent();
               intent.setAction("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
               // resolveActivity returns null when no installed app handles the action, so
               // startActivityForResult runs only when a target exists.
               if (intent.resolveActivity(activity.getPackageManager()) != null) {
                  Analytics.logEvent(activity, "system_equalizer_click");
                  // Request code 1 is the code the activity gets back in onActivityResult for this
                  // launch.
                  activity.startActivityForResult(intent, 1);
               } else {
                  String message = activity.getString(R.string.system_equalizer_not_found);
                  b_2.o(message, "getString(...)");
                  c_2.t0(activity, message);
                  Analytics.logEvent(activity, "system_equalizer_not_found");
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
      }

   }
}
