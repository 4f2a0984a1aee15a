/*
 * Focuses a text field and raises the soft keyboard, in one or two steps depending on mode. Modes
 * 0, 2 and 3 focus the field and put the cursor at its end; mode 2 also selects all of the text.
 * Each of these then passes a new runnable in a keyboard-showing mode (1, 5 or 4) to MediaLoader
 * together with 500. Modes 1, 4 and any other value ask the input method manager to show the
 * keyboard straight away.
 */
package ui.dialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.media.loader.MediaLoader;

import kotlin.jvm.internal.Intrinsics;

public final class FocusKeyboardRunnable implements Runnable {
    public final Context context;
    public final EditText editText;
    public final int mode;


    /**
     * Takes context first; the other constructor takes the same values with the first two
     * arguments swapped.
     */
    public FocusKeyboardRunnable(Context context, EditText editText, int modeOfKeyboard) {
        this.mode = modeOfKeyboard;
        this.context = context;
        this.editText = editText;
    }


    public void run() {
        InputMethodManager manager = null;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.context, "$context");
                // Throws if the field is null, before any focus work starts.
                Intrinsics.checkNotNull(this.editText);
                this.editText.requestFocus();
                // Places the cursor after the last character, so for text "abc" the cursor lands
                // at position 3.
                this.editText.setSelection(this.editText.length());
                // Shows the keyboard after a short delay.
                new MediaLoader(new FocusKeyboardRunnable(this.context, this.editText, 1), 500L);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.context, "$context");
                // The result may be null or another type; the instanceof check means nothing is
                // shown in that case instead of failing.
                Object systemService = this.context.getSystemService("input_method");
                if (systemService instanceof InputMethodManager) {
                    manager = (InputMethodManager) systemService;
                }
                if (manager != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    manager.showSoftInput(this.editText, 1);
                }
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.context, "$context");
                // Set before requestFocus so that gaining focus selects the whole text; the later
                // selectAll replaces the cursor placed at the end.
                this.editText.setSelectAllOnFocus(true);
                this.editText.requestFocus();
                this.editText.setSelection(this.editText.length());
                this.editText.selectAll();
                // Mode 5 has no case of its own and falls to the default branch, which shows the
                // keyboard.
                new MediaLoader(new FocusKeyboardRunnable(this.context, this.editText, 5), 500L);
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Intrinsics.checkNotNull(this.editText);
                this.editText.requestFocus();
                this.editText.setSelection(this.editText.length());
                new MediaLoader(new FocusKeyboardRunnable(this.context, this.editText, 4), 500L);
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Object systemService = this.context.getSystemService("input_method");
                if (systemService instanceof InputMethodManager) {
                    manager = (InputMethodManager) systemService;
                }
                if (manager != null) {
                    manager.showSoftInput(this.editText, 1);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Object systemService = this.context.getSystemService("input_method");
                if (systemService instanceof InputMethodManager) {
                    manager = (InputMethodManager) systemService;
                }
                if (manager != null) {
                    manager.showSoftInput(this.editText, 1);
                }
                break;
            }
        }
    }

    public FocusKeyboardRunnable(EditText editText, Context context, int modeOfKeyboard) {
        this.mode = modeOfKeyboard;
        this.editText = editText;
        this.context = context;
    }
}
