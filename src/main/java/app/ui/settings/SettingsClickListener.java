/*
 * Routes clicks on settings screen rows to the owning ActivitySettings, chosen by the action code
 * fixed at construction. Most codes forward a SettingsClickAction to the activity's view model,
 * whose code is a different number. The remaining codes open the privacy options form, go back, or
 * open feedback.
 */
package app.ui.settings;

import android.view.View;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.UserMessagingPlatform;

import musicplayer.mp3player.audioplayer.ui.activity.settings.ActivitySettings;

import app.util.AndroidUtils;

public final class SettingsClickListener implements View.OnClickListener {
   public final int action;
   public final ActivitySettings activity;

   public SettingsClickListener(ActivitySettings activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Listener codes 1, 2, 3, 5 and 6 become view model actions 3, 4, 5, 6 and 7. Every other
      // code, including 8 or a negative one, becomes action 2.
      switch (this.action) {
         case 0:
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            // Without a consent helper the click does nothing; when the form does open, its
            // dismissal is handled by ConsentDismissListener.
            if (this.activity.consentHelper != null) {
               UserMessagingPlatform.showPrivacyOptionsForm(this.activity, new ConsentDismissListener(this.activity));
            }
            break;
         case 1:
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            this.activity.getViewModel().perform(new SettingsClickAction(this.activity, 3));
            break;
         case 2:
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            this.activity.getViewModel().perform(new SettingsClickAction(this.activity, 4));
            break;
         case 3:
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            this.activity.getViewModel().perform(new SettingsClickAction(this.activity, 5));
            break;
         case 4:
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            this.activity.onBackPressed();
            break;
         case 5:
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            this.activity.getViewModel().perform(new SettingsClickAction(this.activity, 6));
            break;
         case 6:
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            this.activity.getViewModel().perform(new SettingsClickAction(this.activity, 7));
            break;
         case 7:
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            // The event is logged before feedback opens, so it is recorded even if opening
            // feedback throws.
            Analytics.logEvent(this.activity, "settings_feedback_click");
            AndroidUtils.openFeedback(this.activity);
            break;
         default:
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            this.activity.getViewModel().perform(new SettingsClickAction(this.activity, 2));
      }
   }
}
