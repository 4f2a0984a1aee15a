/*
 * Changes how an EditText looks as it gains and loses focus, with the mode choosing the style.
 * Modes 0 and 1 both switch the text color between text_color_white when focused and
 * text_color_white_40 when not. Any other mode swaps the background tint between
 * new_color_green_light when focused and white_30 when not.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.editTags.EditTagsActivity;

public final class TextColorFocusListener implements View.OnFocusChangeListener {

    // 0 and 1 recolor the text; any other value tints the background on EditTagsActivity
    public final int mode;
    public final EditText editText;
    /**
     * Resolves the color resources. In the default mode it is cast to EditTagsActivity, so it must
     * be that activity, or the focus change throws ClassCastException.
     */
    public final Context context;
    public TextColorFocusListener(EditText editText, Context context,int mode )
    {
        this.mode = mode;
        this.editText = editText;
        this.context = context;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus)
    {
        switch (mode) {
            case 0: {
                if (hasFocus) {
                    editText.setTextColor(ContextCompat.getColor(context, R.color.text_color_white));
                } else {
                    editText.setTextColor(ContextCompat.getColor(context, R.color.text_color_white_40));
                }
                break;
            }
            case 1: {
                if (hasFocus) {
                    editText.setTextColor(ContextCompat.getColor(context, R.color.text_color_white));
                } else {
                    editText.setTextColor(ContextCompat.getColor(context, R.color.text_color_white_40));
                }
                break;
            }
            default:
            {
                EditTagsActivity activity = (EditTagsActivity) context;
                int defaultFlag = EditTagsActivity.DEFAULT_FLAG;
                if (hasFocus) {
                    // Only the background tint changes in this mode, so the text color stays as it
                    // was before the focus change.
                    editText.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.new_color_green_light));
                } else {
                    editText.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.white_30));
                }
                break;
            }
        }
    }
}
