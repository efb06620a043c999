/*
 * Writes a Dagger Lazy into the reset-password fragment's factoryCreator field, so the object
 * behind it is only built on first get.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password;

import dagger.Lazy;

public abstract class ResetPasswordFragmentInjector {
    public static void injectAnalytics(ProfileResetPasswordFragment profileResetPasswordFragment, Lazy factoryCreatorProvider) {
        profileResetPasswordFragment.factoryCreator = factoryCreatorProvider;
    }
}
