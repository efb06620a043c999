/*
 * Stand-in, not library code: Google UMP consent information. The one instance here
 * (NotRequired) answers every update at once that consent is not required and that no consent
 * form is available.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    int getConsentStatus();

    boolean isConsentFormAvailable();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener);

    final class ConsentStatus {
        public static final int NOT_REQUIRED = 1;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    /** Consent is not required and no form is available. */
    final class NotRequired implements ConsentInformation {
        @Override
        public int getConsentStatus() {
            // NOT_REQUIRED even before any update; UMP starts at UNKNOWN on a fresh install.
            return ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener successListener,
                OnConsentInfoUpdateFailureListener failureListener) {
            // Answers before returning, on the calling thread, ignoring its parameters; UMP
            // answers after its request completes.
            successListener.onConsentInfoUpdateSuccess();
        }
    }
}
