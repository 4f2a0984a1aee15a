/*
 * Abstract base that joins the full-screen content callback with the paid-event and reward
 * listeners, so one object can receive every event of a shown ad.
 */
package app.torsatec;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class AdCallbacks extends FullScreenContentCallback implements OnPaidEventListener, OnUserEarnedRewardListener {
}
