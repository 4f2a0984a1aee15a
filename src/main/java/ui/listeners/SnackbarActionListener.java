/*
 * Click listener for a Snackbar action that dismisses the snackbar it holds. Both kind values lead
 * to the same dismiss call.
 */
package ui.listeners;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import runtime.Intrinsics;

public final class SnackbarActionListener implements View.OnClickListener {
    public final int kind;
    public final Snackbar snackbar;

    public SnackbarActionListener(Snackbar snackbar, int kind) {
        this.kind = kind;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View it) {
        int kx = this.kind;
        // The field is read through its BaseTransientBottomBar supertype, which declares
        // dismiss().
        BaseTransientBottomBar snackbar = this.snackbar;
        switch (kx){
            case 0:
                Intrinsics.p(snackbar, "$snack");
                snackbar.dismiss();
                break;

            default:
                Intrinsics.p(snackbar, "$snack");
                snackbar.dismiss();
                break;
        }
    }
}
