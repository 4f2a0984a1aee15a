/*
 * Routes subscription callbacks from the billing library to one of two screens, picked by kind.
 * With kind 0 the owner is treated as MainActivityX: a restored monthly or in-app product stores
 * the premium flag and raises a PRO_SUCCESS event. With any other kind the owner is treated as
 * ActivityInAppPurchase: restores are only logged, while purchases and price maps are logged and
 * forwarded to that screen.
 */
package app.mainactivity.actions;

import java.util.Map;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.util.AndroidUtils;
import app.view.PrefsStore;
import app.billing.PurchaseInfo;
import billing.SubscriptionCallback;
import kotlin.jvm.internal.Intrinsics;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.ui.activity.goPro.ActivityInAppPurchase;
import app.prefs.PrefsHelper;

public final class SubscriptionListener implements SubscriptionCallback {
    // 0: owner is the main screen, otherwise the purchase screen
    public final int kind;
    /**
     * Its runtime type must match kind, since every branch casts it without checking.
     */
    public final BaseMediaActivity owner;

    public SubscriptionListener(BaseMediaActivity baseMediaActivity, int kind) {
        this.kind = kind;
        this.owner = baseMediaActivity;
    }

    @Override
    public final void onSubscriptionRestored(PurchaseInfo purchaseInfo) {
        switch (this.kind) {
            case 0:
                MainActivityX mainActivityX = (MainActivityX) this.owner;
                String monthlyKey = mainActivityX.getString(R.string.sub_key_monthly);
                String productId = purchaseInfo.productId;
                // areEqual is Kotlin's null-safe equality, so a null productId matches neither
                // key. Any other id changes nothing.
                if (Intrinsics.areEqual(productId, monthlyKey) || Intrinsics.areEqual(productId, mainActivityX.getString(R.string.in_app_key))) {
                    AndroidUtils.logError("already purchased");
                    PrefsStore prefsStore = PrefsHelper.getStore(mainActivityX);
                    String premiumKey = mainActivityX.getString(R.string.is_premium);
                    prefsStore.putBool(premiumKey, true);
                    // Only runs after the premium flag has been stored, and carries Boolean.TRUE
                    // as its payload.
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PRO_SUCCESS, Boolean.TRUE));
                    return;
                }
                return;
            default:
                AndroidUtils.logError("onSubscriptionRestored");
                return;
        }
    }

    @Override
    public final void onSubscriptionPurchased(PurchaseInfo purchaseInfo) {
        switch (this.kind) {
            case 0:
                // The main screen ignores new subscription purchases; only kind other than 0
                // forwards them.
                return;
            default:
                AndroidUtils.logError("onSubscriptionPurchased");
                ((ActivityInAppPurchase) this.owner).handlePurchase(purchaseInfo);
                return;
        }
    }

    @Override
    public final void onPricesUpdated(Map map) {
        switch (this.kind) {
            case 0:
                return;
            default:
                AndroidUtils.logError("onPricesUpdateds");
                // The price map goes only to the purchase screen, after the log line.
                ActivityInAppPurchase.updatePrices((ActivityInAppPurchase) this.owner, map);
                return;
        }
    }
}
