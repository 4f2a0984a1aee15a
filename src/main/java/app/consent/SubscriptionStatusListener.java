/*
 * Billing callbacks that set the stored premium flag to true when the monthly subscription or the
 * in-app product is restored. Loaded billing values are passed to the application to store prices,
 * and purchase updates do nothing. Unlike PurchaseStatusListener it has no subscription-ended
 * handler, so nothing here ever sets the flag back to false.
 */
package app.consent;

import android.content.Context;

import billing.PurchaseEventListener;
import app.billing.PurchaseInfo;

import java.util.Map;

import app.util.AndroidUtils;
import app.view.PrefsStore;

import musicplayer.mp3player.audioplayer.ApplicationClass;
import musicplayer.mp3player.audioplayer.R;

import app.prefs.PrefsHelper;

import q8.b_2;

public final class SubscriptionStatusListener implements PurchaseEventListener {
   public final ApplicationClass app;
   public final Context context;

   public SubscriptionStatusListener(ApplicationClass app, Context context) {
      super();
      this.app = app;
      this.context = context;
   }

   @Override
   public final void onPurchaseRestored(PurchaseInfo purchase) {
      Context context = this.context;
      String monthlyKey = context.getString(R.string.sub_key_monthly);
      String productId = purchase.productId;
      // The product id must match one of the two keys read from string resources; any other
      // restored id is skipped without logging.
      if (b_2.d(productId, monthlyKey) || b_2.d(productId, context.getString(R.string.in_app_key))) {
         AndroidUtils.log("already purchased");
         PrefsStore prefs = PrefsHelper.getPrefs(context);
         String premiumKey = context.getString(R.string.is_premium);
         b_2.o(premiumKey, "getString(...)");
         prefs.putBoolean(premiumKey, true);
      }

   }

   @Override
   public final void onPurchaseUpdated(PurchaseInfo purchase) {
   }

   @Override
   public final void onBillingValuesLoaded(Map values) {
      ApplicationClass.saveProductPrices(this.app, values);
   }
}
