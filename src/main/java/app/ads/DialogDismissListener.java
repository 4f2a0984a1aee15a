/*
 * Dismiss listener that branches on kind. Kind 0 calls an optional one-argument callback with
 * false, kind 1 passes the presenter and the dialog to NativeAdPresenter.b, and any other value
 * runs a no-argument callback.
 */
package app.ads;

import android.content.DialogInterface;

import com.vungle.ads.internal.presenter.NativeAdPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
   public final int kind;
   public final Object target;

   /**
    * The type of target must match kind, because onDismiss casts it without checking; a mismatch
    * throws ClassCastException.
    */
   public DialogDismissListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      // kind decides what target holds
      switch (this.kind) {
         case 0:
            Function1 callback = (Function1)this.target;
            // Only kind 0 tolerates a null target.
            if (callback != null) {
               callback.invoke(false);
            }

            return;
         case 1:
            NativeAdPresenter.b((NativeAdPresenter)this.target, dialog);
            return;
         default:
            Function0 onDiscard = (Function0)this.target;
            onDiscard.invoke();
      }
   }
}
