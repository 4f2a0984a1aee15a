/*
 * Show listener that calls the stored callback with true when the dialog appears, the counterpart
 * of the false sent on dismiss for kind 0.
 */
package app.ads;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogShowCallback implements DialogInterface.OnShowListener {
   public final Function1 callback;

   public DialogShowCallback(AdDialogListener callback) {
      this.callback = callback;
   }

   @Override
   public void onShow(DialogInterface dialog) {
      Function1 callback = this.callback;
      // With a null callback, showing the dialog does nothing.
      if (callback != null) {
         callback.invoke(true);
      }

   }
}
