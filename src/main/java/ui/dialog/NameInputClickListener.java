/*
 * Handles the confirm button of a name dialog. It trims the field's text; a non-empty result goes
 * to the result callback and the dialog is dismissed. Empty text sends a fixed message to the
 * error callback and leaves the dialog open. The default mode also clears AppFlags.isDialogShowing
 * before dismissing.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.mainactivity.actions.AppFlags;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NameInputClickListener implements View.OnClickListener {
    public final EditText editText;
    public final Function1 error;
    public final Function1 result;
    public final Dialog alertDialog;
    public final int mode;

    public NameInputClickListener(EditText editText, Function1 result, Dialog alertDialog, Function1 error, int mode) {
        this.editText = editText;
        this.result = result;
        this.alertDialog = alertDialog;
        this.error = error;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.result, "$result");
                Intrinsics.checkNotNullParameter(this.alertDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(this.error, "$error");
                // Trimming decides emptiness: "  Rock  " passes "Rock" to the callback, while "
                // " trims to length 0 and triggers the error path.
                if (StringsKt.trim(this.editText.getText().toString()).toString().length() > 0) {
                    this.result.invoke(StringsKt.trim(this.editText.getText().toString()).toString());
                    this.alertDialog.dismiss();
                } else {
                    this.error.invoke("Please enter name...");
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.result, "$result");
                Intrinsics.checkNotNullParameter(this.alertDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(this.error, "$error");
                if (StringsKt.trim(this.editText.getText().toString()).toString().length() > 0) {
                    this.result.invoke(StringsKt.trim(this.editText.getText().toString()).toString());
                    // The flag is cleared only on success; on the error path it keeps its value
                    // because the dialog stays open.
                    AppFlags.isDialogShowing = false;
                    this.alertDialog.dismiss();
                } else {
                    this.error.invoke("Please enter name...");
                }
                return;
        }
    }

}
