/*
 * Reacts to the consent form being closed by pushing consent flags into the AppLovin, Vungle and
 * MBridge ad SDKs. It only does this when the consent state held by ConsentManager allows ad
 * requests. The main activity used as context comes from the completion listener passed at
 * construction. The three collaborators are fixed when the listener is built, but the consent
 * state is read again on each dismissal. The SDK flags therefore reflect consent as it stands when
 * the form closes, and nothing changes when ads cannot be requested.
 */
package app.consent;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.vungle.ads.VunglePrivacySettings;

import app.mainactivity.actions.SongDeleteResultListener;

import callbacks.ConsentFailedListener;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

import q8.b_2;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
   public final ConsentManager consentManager;
   public final SongDeleteResultListener consentCompleteListener;
   public final ConsentFailedListener consentFailedListener;

   public ConsentDismissListener(ConsentManager consentManager, SongDeleteResultListener consentCompleteListener, ConsentFailedListener consentFailedListener) {
      super();
      this.consentManager = consentManager;
      this.consentCompleteListener = consentCompleteListener;
      this.consentFailedListener = consentFailedListener;
   }

   public final void onConsentFormDismissed(FormError formError) {
      ConsentManager manager = this.consentManager;
      SongDeleteResultListener completeListener = this.consentCompleteListener;
      ConsentFailedListener failedListener = this.consentFailedListener;
      b_2.p(manager, "this$0");
      b_2.p(completeListener, "$consentCompleteListener");
      b_2.p(failedListener, "$consentFailedListener");
      // canRequestAds is read at dismissal time, after the form had its chance to update consent;
      // every SDK call below sits on this branch only.
      if (manager.consentInformation.canRequestAds()) {
         MainActivityX activity = completeListener.activity;
         b_2.p(activity, "this$0");
         AppLovinPrivacySettings.setHasUserConsent(true, activity);
         AppLovinPrivacySettings.setDoNotSell(false, activity);
         VunglePrivacySettings.setGDPRStatus(true, "1.0.0");
         VunglePrivacySettings.setCCPAStatus(true);
         // The MBridge SDK instance comes from its factory; its consent value is set with the
         // activity as context, then its do-not-track value.
         com.mbridge.msdk.system.a_2 mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
         mBridgeSDK.setConsentStatus(activity, 1);
         mBridgeSDK.setDoNotTrackStatus(false);
      }

   }
}
