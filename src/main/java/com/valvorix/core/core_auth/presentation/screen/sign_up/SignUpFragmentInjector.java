/*
 * Three static setters each write one Lazy into a different field of the sign-up fragment:
 * facebookAuthServices, factoryCreator and googleAuthServices. They can run in any order, since
 * none reads a field another one writes.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up;

import dagger.Lazy;

public abstract class SignUpFragmentInjector {
    public static void injectFirstDependency(ProfileSignUpFragment profileSignUpFragment, Lazy factoryCreatorProvider) {
        profileSignUpFragment.facebookAuthServices = factoryCreatorProvider;
    }

    public static void injectSecondDependency(ProfileSignUpFragment profileSignUpFragment, Lazy factoryCreatorProvider) {
        profileSignUpFragment.factoryCreator = factoryCreatorProvider;
    }

    public static void injectThirdDependency(ProfileSignUpFragment profileSignUpFragment, Lazy factoryCreatorProvider) {
        profileSignUpFragment.googleAuthServices = factoryCreatorProvider;
    }
}
