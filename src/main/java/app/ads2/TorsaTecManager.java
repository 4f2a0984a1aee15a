package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.hm.admanagerx.AdConfig;

import app.ads.AdUtilsKt;
import app.torsatec.AdCache;
import kotlin.jvm.internal.Intrinsics;
import app.db.dao.QueueManager;
import kotlin.jvm.functions.Function0;
import app.util2.AppHelpers;

import java.util.Map;

public final class TorsaTecManager {
    public String adUnitId;
    public AdConfig adConfig;
    public QueueManager queueManager;

    public static volatile TorsaTecManager instance;
    public static final AppHelpers lock = new AppHelpers();

    /**
     * Blocked for premium users and when offline. Otherwise ads are shown unless a config exists
     * and disables them.
     */
    public final boolean isAdBlocked(Context context) {
        if (!AdUtilsKt.isPremiumUser(context)
            && AdUtilsKt.isNetworkAvailable(context)) {

            AdConfig config = this.adConfig;

            // If config is null → show
            // If config exists and isAdShow == false → block
            return (config == null
                || config.isAdShow()) ? false : true;
        }
        return true;
    }

    /**
     * Returns 0 when queueManager is null or the unit is missing. Only the missing unit is logged.
     */
    public final int getAvailableAdCount() {
        QueueManager manager = queueManager;
        int count = 0;
        if (manager != null) {
            if (((Map) manager.runCounter).containsKey(adUnitId)) {
                count = ((AdCache) ((Map) manager.runCounter).get(adUnitId)).queue.size();
            } else {
                Log.e("[TorsaTec]", "Failed to load the available Ads count - " + adUnitId + " Ad Unit not available in " + "TorsaTec");
            }
        }
        return count;
    }

    public final void showAd(Activity activity, Function0 onShown, Function0 onDismissed, Function0 onFailed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Returns silently when ads are blocked or queueManager is null. No callback runs then, so a
        // caller waiting on onDismissed or onFailed gets no signal.
        if (isAdBlocked(activity)) {
            return;
        }
        QueueManager manager = queueManager;
        if (manager != null) {
            String adUnitId = this.adUnitId;
            // Reorders the arguments to match the callback constructor: dismissed, failed, shown.
            InterstitialCallback callback = new InterstitialCallback(activity, onDismissed, onFailed, onShown);

            if (((Map) manager.runCounter).containsKey(adUnitId)) {
                Log.d("[TorsaTec]", "Tried to show ad for " + adUnitId);
                ((AdCache) ((Map) manager.runCounter).get(adUnitId)).showAd(activity, callback);
            } else {
                Log.e("[TorsaTec]", "Failed to show Ad - " + adUnitId + " Ad Unit not available in TorsaTec");
            }
        }
    }
}
