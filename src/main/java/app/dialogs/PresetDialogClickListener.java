/*
 * Checks the text typed into one of two dialogs and, when it passes, hands the text to a callback
 * and dismisses the dialog. Each constructor fixes the mode and fills the shared fields with
 * different types. For lyrics search, data is the title EditText, model is the AudioModel and
 * callback is a three-argument function. For a new equalizer preset, data is a preset list, model
 * is the error callback and callback is a one-argument function. onClick casts these fields back
 * according to mode, which relies on the pairing each constructor sets up.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.callbacks.ScreenActionDispatcher;
import app.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.Iterator;

import app.equalizer.presets.ErrorToastCallback;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel;
import app.analytics.Analytics;

public final class PresetDialogClickListener implements View.OnClickListener
{

    // 0: lyrics search dialog, 1: new equalizer preset dialog
    public final int mode;
    public final EditText editText;
    public final Context context;
    public final Object model;
    public final Function callback;
    public final Object data;
    public final Dialog dialog;

    /**
     * Stores the title field in data and the dispatcher in callback, which onClick invokes as a
     * Function3.
     */
    public PresetDialogClickListener(EditText editText, EditText titleText, Context context, ScreenActionDispatcher callback, AudioModel model, Dialog dialog) {
        this.mode = 0;
        this.editText = editText;
        this.context = context;
        this.model = model;
        this.callback = callback;
        this.data = titleText;
        this.dialog = dialog;
    }

    /**
     * Stores the preset list in data and the error callback in model, which onClick invokes as a
     * Function1 with a message when the name is empty.
     */
    public PresetDialogClickListener(EditText editText, Context context, ArrayList<PresetsModel> list, Function1 callback, Dialog dialog,ErrorToastCallback result) {
        this.mode = 1;

        this.editText = editText;
        this.context = context;
        this.data = list;
        this.callback = callback;
        this.dialog = dialog;
        this.model = result;

    }

    @Override
    public final void onClick(View v){
        switch (mode) {
            case 0: {
                EditText title = (EditText) data;
                Function3 searchLyrics = (Function3) callback;
                AudioModel audioModel = (AudioModel) model;

                // String.valueOf on a null field gives the four-character text "null", so a
                // missing EditText counts as filled. Both texts must be non-empty, or a toast is
                // shown and the dialog stays open.
                if (!((String.valueOf(editText != null ? editText.getText() : null)).length() == 0) && !((String.valueOf(title != null ? title.getText() : null)).length() == 0)) {
                    // Arguments are passed as search text, title text, then the song, all
                    // untrimmed.
                    searchLyrics.invoke(String.valueOf(editText != null ? editText.getText() : null), String.valueOf(title != null ? title.getText() : null), audioModel);
                    dialog.dismiss();
                } else {
                    String string = context.getString(R.string.the_input_cannot_be_empty);
                    Analytics.showToast(context, 0, string);
                }
                break;
            }
            default: {
                // Whitespace is trimmed first, so "  Rock " becomes "Rock" and a name made only of
                // spaces is treated as empty.
                if (!kotlin.text.StringsKt.trim(editText.getText().toString()).toString().isEmpty()) {

                    // The name must not match a saved custom preset
                    Iterator it = PrefsHelper.getInstance(context).getObjectList(PresetsModel.class, "CUSTOM_PRESETS_LIST").iterator();
                    while (it.hasNext()) {
                        // The comparison ignores case, so "rock" clashes with a saved "Rock".
                        if (kotlin.text.StringsKt.equals(((PresetsModel) it.next()).getPresetName(), kotlin.text.StringsKt.trim(editText.getText().toString()).toString(), true)) {
                            String string = context.getString(R.string.the_name_already_exists);
                            Analytics.showToast(context, 0, string);
                            // Returning here leaves the dialog open so another name can be
                            // entered.
                            return;
                        }

                    }

                    // ...nor any preset in the given list
                    Iterator it2 = ((ArrayList) data).iterator();
                    while (it2.hasNext()) {
                        if (kotlin.text.StringsKt.equals(((PresetsModel) it2.next()).getPresetName(), kotlin.text.StringsKt.trim(editText.getText().toString()).toString(), true)) {
                            String string2 = context.getString(R.string.the_name_already_exists);
                            Analytics.showToast(context, 0, string2);
                            return;
                        }

                    }

                    // Logged only when the name is non-empty and clashes with neither source.
                    Analytics.logEvent(context,"eqzr_activity_custom_new_preset_save");
                    ((Function1) callback).invoke(kotlin.text.StringsKt.trim(editText.getText().toString()).toString());
                    dialog.dismiss();
                    return;

                }
                else {
                    ((Function1) model).invoke("The input cannot be null");
                }
                break;
            }
        }
    }



}
