/*
 * Writes a Dagger Lazy into the verification fragment's factoryCreator field, so the object behind
 * it is only built on the first get call.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification;

import dagger.Lazy;

public abstract class EmailVerificationFragmentInjector {
    public static void injectAnalytics(ProfileEmailVerificationFragment profileEmailVerificationFragment, Lazy factoryCreatorProvider) {
        profileEmailVerificationFragment.factoryCreator = factoryCreatorProvider;
    }
}
