/*
 * Dismisses a bottom sheet dialog when a view is clicked; all three mode branches do exactly this,
 * so the mode value does not change the result.
 */
package app.dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissListener implements View.OnClickListener {

    public final int mode;
    /**
     * Must be non-null, because every branch calls dismiss on it.
     */
    public final BottomSheetDialog dialog;
    public DismissListener(BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            default:
            {
                dialog.dismiss();
                break;
            }

        }

    }

}
