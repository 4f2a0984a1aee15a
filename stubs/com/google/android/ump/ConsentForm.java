package com.google.android.ump;

/** Stand-in for UMP's consent form; here no form is ever shown. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
