/*
 * Three static setters each write one Lazy into a different field of the sign-in fragment:
 * facebookAuthServices, factoryCreator and googleAuthServices. They can run in any order, since
 * none reads a field another one writes.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in;

import dagger.Lazy;

public abstract class SignInFragmentInjector {
    public static void injectFirstDependency(ProfileSignInFragment profileSignInFragment, Lazy factoryCreatorProvider) {
        profileSignInFragment.facebookAuthServices = factoryCreatorProvider;
    }

    public static void injectSecondDependency(ProfileSignInFragment profileSignInFragment, Lazy factoryCreatorProvider) {
        profileSignInFragment.factoryCreator = factoryCreatorProvider;
    }

    public static void injectThirdDependency(ProfileSignInFragment profileSignInFragment, Lazy factoryCreatorProvider) {
        profileSignInFragment.googleAuthServices = factoryCreatorProvider;
    }
}
