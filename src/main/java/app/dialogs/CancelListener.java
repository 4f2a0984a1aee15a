/*
 * Runs the stored callback when a dialog is cancelled. Each of the three branches does the same
 * single invoke, so every mode value gives the same result.
 */
package app.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int mode;
    /**
     * Must be non-null, since every branch invokes it without a check.
     */
    public final Function0 callback;

    public CancelListener(Function0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (mode) {
            case 0: {
                callback.invoke();
                break;
            }
            case 1:
                callback.invoke();
                break;
            default:
                callback.invoke();
                break;

        }
    }
}
