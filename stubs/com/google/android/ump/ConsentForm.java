/*
 * Stand-in, not library code: Google UMP consent form. No form is ever loaded here (see
 * UserMessagingPlatform), so nothing implements it.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        /** The form was dismissed; error is null when it was dismissed without one. */
        void onConsentFormDismissed(FormError error);
    }
}
