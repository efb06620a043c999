/*
 * Reports auth-flow analytics: screen shown, errors, sign-in or sign-up through a provider, a
 * successful sign-in and a sent verification email.
 */
package com.valvorix.core.core_auth.domain.interactor.analytics;

import com.valvorix.core.core_auth.domain.model.AuthProvider;

public interface AuthAnalyticsTracker {

    void trackScreenShown();

    void trackError(Throwable throwable);

    void trackSignInWithProvider(AuthProvider provider);

    void trackSignUpWithProvider(AuthProvider provider);

    void trackSignInSuccess();

    void trackEmailVerificationSent();
}
