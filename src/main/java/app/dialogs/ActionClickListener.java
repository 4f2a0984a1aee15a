/*
 * Handles a click on a dialog button by running a stored callback and then dismissing the stored
 * dialog, with the integer mode choosing the branch. Modes 8 to 12 and any value outside 0 to 16
 * also set the static AppFlags.proEnabled to false. Mode 9 clears the flag before the callback
 * runs, while the others clear it afterwards, so only in mode 9 does the callback already see the
 * flag as false.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.mainactivity.actions.AppFlags;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener
{
    // Selects which dialog button this listener handles
    public final int mode;
    /**
     * Invoked on every click. Only mode 11 checks it for null, so every other mode needs a
     * non-null callback, or the click throws NullPointerException before the dialog is dismissed.
     */
    public final Function0 callback;
    /**
     * Dismissed after the callback returns in every branch, so an exception thrown by the callback
     * leaves the dialog open.
     */
    public final Dialog dialog;
    public ActionClickListener(Function0 callback, Dialog dialog,int mode )
    {
        this.mode = mode;
        this.callback = callback;
        this.dialog = dialog;
    }
    /**
     * Dismissal comes last in each branch, so the callback runs while the dialog is still showing.
     */
    @Override
    public final void onClick(View view)
    {
        switch (mode) {
            case 0: {
                callback.invoke();
                dialog.dismiss();
                break;
            }
            case 1: {
                callback.invoke();
                dialog.dismiss();
                break;
            }
            case 2: {
                callback.invoke();
                dialog.dismiss();
                break;
            }
            case 3: {
                callback.invoke();
                dialog.dismiss();
                break;
            }
            case 4: {
                callback.invoke();
                dialog.dismiss();
                break;
            }
            case 5: {
                callback.invoke();
                dialog.dismiss();
                break;
            }
            case 6: {
                callback.invoke();
                dialog.dismiss();
                break;
            }
            case 7: {
                callback.invoke();
                dialog.dismiss();
                break;
            }
            case 8: {
                callback.invoke();
                AppFlags.proEnabled = false;
                dialog.dismiss();
                break;
            }
            case 9: {
                AppFlags.proEnabled = false;
                callback.invoke();
                dialog.dismiss();
                break;
            }
            case 10: {
                callback.invoke();
                AppFlags.proEnabled = false;
                dialog.dismiss();
                break;
            }
            case 11: {
                // Mode 11 alone accepts a null callback; the flag is still cleared and the dialog
                // still dismissed.
                if (callback != null) {
                    callback.invoke();
                }
                AppFlags.proEnabled = false;
                dialog.dismiss();
                break;
            }
            case 12: {
                callback.invoke();
                AppFlags.proEnabled = false;
                dialog.dismiss();
                break;
            }
            case 13: {
                callback.invoke();
                dialog.dismiss();
                break;
            }
            case 14: {
                callback.invoke();
                dialog.dismiss();
                break;
            }
            case 15: {
                callback.invoke();
                dialog.dismiss();
                break;
            }
            case 16: {
                callback.invoke();
                dialog.dismiss();
                break;
            }

            // Any unlisted mode, such as 17 or -1, lands here and acts like mode 10: callback,
            // then flag cleared, then dismiss.
            default: {
                callback.invoke();
                AppFlags.proEnabled = false;
                dialog.dismiss();
                break;
            }

        }
    }

}
