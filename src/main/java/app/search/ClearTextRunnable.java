/*
 * Empties an EditText, gives it focus and opens the soft keyboard, packaged as a Runnable that can
 * be posted to run later.
 */
package app.search;

import android.widget.EditText;

import checks.Checks;

import app.util.AndroidUtils;

import ui.search.VideoSearchFragment;

public final class ClearTextRunnable implements Runnable {
    public final int action;
    public final EditText target;

    public ClearTextRunnable(EditText editText, int action) {
        this.action = action;
        this.target = editText;
    }

    @Override
    public final void run() {
        int action = this.action;
        EditText editText = this.target;
        // Actions 0, 1 and every other value run the same three steps; the action only chooses
        // which fragment's static value is read first. A null target throws before the text is
        // touched.
        switch (action) {
            case 0:
                int baseId = SearchFragment.BASE_ID;
                Checks.checkNotNullParameter(editText, "$this_apply");
                editText.setText("");
                editText.requestFocus();
                AndroidUtils.showKeyboard(editText);
                return;
            case 1:
                int defaultType = SearchFragment2.defaultType;
                Checks.checkNotNullParameter(editText, "$this_apply");
                editText.setText("");
                editText.requestFocus();
                AndroidUtils.showKeyboard(editText);
                return;
            default:
                int viewMode = VideoSearchFragment.VIEW_MODE;
                Checks.checkNotNullParameter(editText, "$this_apply");
                editText.setText("");
                editText.requestFocus();
                AndroidUtils.showKeyboard(editText);
                return;
        }
    }
}
