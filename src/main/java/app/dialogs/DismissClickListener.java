/*
 * Dismisses the stored dialog when a view is clicked, with the integer mode choosing the branch.
 * Modes 4, 6 and 8, and any value outside 0 to 9, first set the static AppFlags.proEnabled to
 * false; the remaining modes only dismiss.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.mainactivity.actions.AppFlags;

public final class DismissClickListener implements View.OnClickListener
{
    // Selects which dialog's dismiss behaviour applies
    public final int mode;
    /**
     * Must be non-null, because every branch calls dismiss on it.
     */
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog,int mode )
    {
        this.mode=  mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode)
        {
            case 0:
                dialog.dismiss();
                break;
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
           case 3:
               dialog.dismiss();
            break;
            case 4: {
                // The flag is cleared before dismiss, so anything reacting to the dismissal
                // already sees it as false.
                AppFlags.proEnabled = false;
                dialog.dismiss();
                break;
            }
            case 5:
                dialog.dismiss();
                break;
            case 6: {
                AppFlags.proEnabled = false;
                dialog.dismiss();
                break;
            }
            case 7: {
                dialog.dismiss();
                break;
            }
            case 8: {
                AppFlags.proEnabled = false;
                dialog.dismiss();
                break;
            }
            case 9: {
                dialog.dismiss();
                break;
            }
            // Catches unlisted modes such as 10 or -1 and treats them like modes 4, 6 and 8.
            default: {
                AppFlags.proEnabled = false;
                dialog.dismiss();
                break;
            }

        }
    }

}
