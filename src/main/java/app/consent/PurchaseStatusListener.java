/*
 * Billing callbacks that keep the stored premium flag in step with purchase state. Restoring the
 * monthly subscription or the in-app product sets the flag to true, and the end of a subscription
 * sets it to false. Loaded billing values are passed to the application so it can store product
 * prices, and purchase updates are ignored.
 */
package app.consent;

import android.content.Context;

import billing.BillingEventListener;
import app.billing.PurchaseInfo;

import java.util.Map;

import app.util.AndroidUtils;
import app.view.PrefsStore;

import musicplayer.mp3player.audioplayer.ApplicationClass;
import musicplayer.mp3player.audioplayer.R;

import app.prefs.PrefsHelper;

import q8.b_2;

public final class PurchaseStatusListener implements BillingEventListener {
   public final ApplicationClass app;
   public final Context context;

   public PurchaseStatusListener(ApplicationClass app, Context context) {
      super();
      this.app = app;
      this.context = context;
   }

   @Override
   public final void onPurchaseRestored(PurchaseInfo purchase) {
      Context context = this.context;
      String monthlyKey = context.getString(R.string.sub_key_monthly);
      String productId = purchase.productId;
      // Only these two product ids, both read from string resources, grant premium; any other
      // restored product leaves the stored flag untouched.
      if (b_2.d(productId, monthlyKey) || b_2.d(productId, context.getString(R.string.in_app_key))) {
         AndroidUtils.log("already purchased");
         PrefsStore prefs = PrefsHelper.getPrefs(context);
         String premiumKey = context.getString(R.string.is_premium);
         b_2.o(premiumKey, "getString(...)");
         prefs.putBoolean(premiumKey, true);
      }

   }

   @Override
   public final void onSubscriptionEnded() {
      AndroidUtils.log("on sub end");
      Context context = this.context;
      // Writes through a newly built PrefsStore instead of PrefsHelper.getPrefs, but to the same
      // is_premium string key that onPurchaseRestored sets to true.
      PrefsStore prefs = new PrefsStore(context);
      String premiumKey = context.getString(R.string.is_premium);
      b_2.o(premiumKey, "getString(...)");
      prefs.putBoolean(premiumKey, false);
   }

   /**
    * Left empty, so an updated purchase never changes the premium flag here.
    */
   @Override
   public final void onPurchaseUpdated(PurchaseInfo purchase) {
   }

   @Override
   public final void onBillingValuesLoaded(Map values) {
      ApplicationClass.saveProductPrices(this.app, values);
   }
}
