/*
 * Handles dismissal of the privacy options form opened from the settings screen. It logs the form
 * error message, which is null when there is no error, and shows a network error toast only when
 * an error carrying a message was reported.
 */
package app.ui.settings;

import android.content.Context;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.ui.activity.settings.ActivitySettings;

import app.util.AndroidUtils;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
   public final ActivitySettings activity;

   public ConsentDismissListener(ActivitySettings activity) {
      this.activity = activity;
   }

   @Override
   public final void onConsentFormDismissed(FormError formError) {
      Context activity = (Context)this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AndroidUtils.logError("dismiss: " + (formError != null ? formError.getMessage() : null));
      // A FormError whose message is null is treated like no error, so no toast appears.
      if ((formError != null ? formError.getMessage() : null) != null) {
         String string = activity.getString(R.string.network_error);
         Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
         Analytics.showToast(activity, 0, string);
      }
   }
}
