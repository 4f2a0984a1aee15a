package ui.listeners;

import android.view.View;

import app.player.clicks.ActionSnackbar;
import app.player.clicks.BaseSnackbar;

import runtime.Intrinsics;

public final class SnackbarActionListener implements View.OnClickListener {
    public final int kind;
    public final ActionSnackbar snackbar;

    public SnackbarActionListener(ActionSnackbar snackbar, int kind) {
        this.kind = kind;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View it) {
        int kx = this.kind;
        BaseSnackbar snackbar = this.snackbar;
        // Every kind takes the same path, so the snack bar is dismissed with code 3 whatever kind
        // was given.
        switch (kx){
            case 0:
                Intrinsics.p(snackbar, "$snack");
                snackbar.dismiss(3);
                break;

            default:
                Intrinsics.p(snackbar, "$snack");
                snackbar.dismiss(3);
                break;
        }
    }
}
