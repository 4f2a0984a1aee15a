/*
 * Routes billing-library purchase callbacks to one of two screens, picked by kind. With kind 0 the
 * owner is treated as MainActivityX: a restored monthly or in-app product sets the premium flag
 * and raises a PRO_SUCCESS event, and an ended subscription clears the flag. With any other kind
 * the owner is treated as ActivityInAppPurchase: restores are only logged, while purchases and
 * price maps are forwarded to that screen.
 */
package app.mainactivity.actions;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.util.AndroidUtils;
import app.view.PrefsStore;
import billing.PurchaseCallback;
import app.billing.PurchaseInfo;
import kotlin.jvm.internal.Intrinsics;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.ui.activity.goPro.ActivityInAppPurchase;
import app.prefs.PrefsHelper;

public final class ProPurchaseListener implements PurchaseCallback {
    // 0: owner is the main screen, otherwise the purchase screen
    public final int kind;
    /**
     * Its runtime type must match kind, because every branch casts it without checking.
     */
    public final BaseMediaActivity owner;

    public ProPurchaseListener(BaseMediaActivity baseMediaActivity, int kind) {
        this.kind = kind;
        this.owner = baseMediaActivity;
    }

    @Override
    public final void onProductRestored(PurchaseInfo purchaseInfo) {
        switch (this.kind) {
            case 0:
                MainActivityX mainActivityX = (MainActivityX) this.owner;
                String monthlyKey = mainActivityX.getString(R.string.sub_key_monthly);
                String productId = purchaseInfo.productId;
                // Intrinsics.areEqual treats nulls as equal only to nulls, so a null productId
                // simply fails both tests. Any other product id leaves the premium flag unchanged.
                if (Intrinsics.areEqual(productId, monthlyKey) || Intrinsics.areEqual(productId, mainActivityX.getString(R.string.in_app_key))) {
                    AndroidUtils.logError("already purchased");
                    PrefsStore prefsStore = PrefsHelper.getStore(mainActivityX);
                    String premiumKey = mainActivityX.getString(R.string.is_premium);
                    prefsStore.putBool(premiumKey, true);
                    // The event is built with Boolean.TRUE and passed to f_2.J once the flag has
                    // been stored.
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PRO_SUCCESS, Boolean.TRUE));
                    return;
                }
                return;
            default:
                AndroidUtils.logError("onProductRestored");
                return;
        }
    }

    @Override
    public final void onSubscriptionEnded() {
        switch (this.kind) {
            case 0:
                AndroidUtils.logError("on sub end");
                MainActivityX mainActivityX = (MainActivityX) this.owner;
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mainActivityX);
                String premiumKey = mainActivityX.getString(R.string.is_premium);
                // apply() writes asynchronously, so a read made right after this call may still
                // see the old value on disk.
                defaultSharedPreferences.edit().putBoolean(premiumKey, false).apply();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onProductPurchased(PurchaseInfo purchaseInfo) {
        switch (this.kind) {
            case 0:
                // The main screen ignores new purchases; only the purchase screen handles them.
                return;
            default:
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
                // Prices are pushed only to the purchase screen; kind 0 drops the map.
                ActivityInAppPurchase.updatePrices((ActivityInAppPurchase) this.owner, map);
                return;
        }
    }
}
