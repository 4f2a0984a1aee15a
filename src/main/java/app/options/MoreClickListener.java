/*
 * Handles taps on the more screen for one of several actions chosen by an index fixed at
 * construction. Indexes 0 to 4 hand the same index to a ProfileClickAction run through the
 * activity's profile state. Any other index logs an equalizer event and opens the equalizer with
 * the activity's music player.
 */
package app.options;

import android.view.View;

import musicplayer.mp3player.audioplayer.newplayerx.more.ActivityMore;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class MoreClickListener implements View.OnClickListener {

    public final int index;
    public final ActivityMore activity;

    public MoreClickListener(ActivityMore activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each branch first fails fast with a NullPointerException if the activity reference is
        // null.
        switch (index) {
            case 0:
                int zero2 = ActivityMore.ZERO2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The index is passed through unchanged, so the action for each row is decided by
                // ProfileClickAction, not here.
                activity.getProfileState().perform(new ProfileClickAction(activity, 0));
                return;
            case 1:
                int zero3 = ActivityMore.ZERO2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getProfileState().perform(new ProfileClickAction(activity, 1));
                return;
            case 2:
                int zero4 = ActivityMore.ZERO2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getProfileState().perform(new ProfileClickAction(activity, 2));
                return;
            case 3:
                int zero5 = ActivityMore.ZERO2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getProfileState().perform(new ProfileClickAction(activity, 3));
                return;
            case 4:
                int zero6 = ActivityMore.ZERO2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getProfileState().perform(new ProfileClickAction(activity, 4));
                return;
            // Covers every index outside 0 to 4, for example 5 or -1.
            default:
                int zero7 = ActivityMore.ZERO2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics.logEvent(activity, "eqzr_volume_click");
                activity.openEqualizer(1, activity.getMMusicPlayer());
                return;
        }
    }
}
