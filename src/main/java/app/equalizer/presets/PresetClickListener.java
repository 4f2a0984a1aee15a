/*
 * One listener class serves several buttons, and the action code passed at construction picks the
 * behaviour. Actions 0 and 2 log the selected preset name and open a save dialog over the
 * fragment's preset list; they differ only in the mode codes given to the save and error
 * callbacks. Action 1 and any other value run a preset menu action through the fragment's limiter
 * wrapper, with mode 0 or 1. The fragment must be attached when a save dialog opens, because
 * requireActivity throws otherwise.
 */
package app.equalizer.presets;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.DialogHelper;
import app.playlist.FlowWrapper;
import app.util.AndroidUtils;
import kotlin.jvm.functions.Function1;
import java.util.List;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel;

public final class PresetClickListener implements View.OnClickListener {
   public final int action;
   public final EqualizerFragment fragment;

   public PresetClickListener(EqualizerFragment fragment, int i) {
      this.action = i;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      switch(action) {
         case 0: {
            PresetsModel preset = fragment.selectedPreset;
            // The ternary yields a String or null, and String.valueOf turns null into the text
            // "null", so the log call always gets a non-null message.
            AndroidUtils.logError(String.valueOf(preset != null ? preset.getPresetName() : null));
            Context context = fragment.context;
            // Without a context no dialog opens, and the click only logs.
            if (context != null) {
               FragmentActivity activity = fragment.requireActivity();
               String title = fragment.getString(R.string.save_preset);
                  List list = fragment.presetList;
                  EqualizerFragment equalizerFragment = fragment;
                  // Action 0 passes save mode 0 and error mode 0, while action 2 repeats the same
                  // path with save mode 1 and error mode 2.
                  Function1 onSave = new SaveCustomPresetCallback(equalizerFragment, context, 0);
                  Function1 onError = new ErrorToastCallback(context, 0);
                  DialogHelper.showSaveDialog(activity, title, "",
                          list, onSave, onError);
               }
            return;
         }
         case 1: {
            ((FlowWrapper)fragment.limiter.getValue()).perform(new PresetMenuAction(fragment, v, 0));
            return;
         }
         case 2: {
            PresetsModel preset = fragment.selectedPreset;
            AndroidUtils.logError(String.valueOf(preset != null ? preset.getPresetName() : null));
            Context context = fragment.context;
            if (context != null) {
               FragmentActivity activity = fragment.requireActivity();
               String title = fragment.getString(R.string.save_preset);
                  List list = fragment.presetList;
                  EqualizerFragment equalizerFragment = fragment;
                  Function1 onSave = new SaveCustomPresetCallback(equalizerFragment, context, 1);
                  Function1 onError = new ErrorToastCallback(context, 2);
                  DialogHelper.showSaveDialog(activity, title, "",
                          list, onSave, onError);
               }
            return;
         }
         default: {
            ((FlowWrapper)fragment.limiter.getValue()).perform(new PresetMenuAction(fragment, v, 1));
            return;
         }
      }
   }
}
