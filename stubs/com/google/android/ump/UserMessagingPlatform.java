/*
 * Stand-in, not library code: Google User Messaging Platform (UMP) entry, for a consent service
 * that cannot be reached here. Its consent information answers that no consent form is required
 * and none is available; loading a form fails with FORM_UNAVAILABLE. It never makes up a consent.
 */
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation.NotRequired();
        }
        return consentInformation;
    }

    public static void loadConsentForm(Context context,
            OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        // Calls the failure listener before returning; UMP loads a form asynchronously and answers
        // later.
        failureListener.onConsentFormLoadFailure(
                new FormError(FormError.ErrorCode.FORM_UNAVAILABLE, "No available form can be built."));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
