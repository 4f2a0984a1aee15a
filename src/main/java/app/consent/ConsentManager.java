/*
 * Holds the consent information object that the User Messaging Platform returns for a given
 * context; ConsentDismissListener calls canRequestAds on it.
 */
package app.consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import q8.b_2;

import singleton.SingletonHolder;

public final class ConsentManager {
   public static final SingletonHolder lock = new SingletonHolder();
   public static volatile ConsentManager instance;
   /**
    * Final and assigned once in the constructor, so it always refers to the object fetched for the
    * constructing context.
    */
   public final ConsentInformation consentInformation;

   public ConsentManager(Context context) {
      super();
      ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
      b_2.o(consentInformation, "getConsentInformation(...)");
      this.consentInformation = consentInformation;
   }

}
