package com.valvorix.features.onboarding.presentation.screen;

import com.valvorix.core.core_auth.data.facebook.FacebookAuthenticator;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler;

/**
 * Static setters for member injection, one per field, called by the generated injection code; each
 * just assigns the given object to the fragment field.
 */
public abstract class OnboardingFragmentInjector {
    public static void injectFacebookAuth(OnboardingFragment instance, FacebookAuthenticator facebookAuthenticator) {
        instance.facebookAuthServices = facebookAuthenticator;
    }

    /**
     * The dependency is held as a dagger.Lazy handle, not as a ready instance, so the fragment
     * decides when to obtain it.
     */
    public static void injectViewModelFactory(OnboardingFragment instance, dagger.Lazy dependency) {
        instance.factoryCreator = dependency;
    }

    public static void injectGoogleAuth(OnboardingFragment instance, GoogleAuthHandler googleAuthHandler) {
        instance.googleAuthServices = googleAuthHandler;
    }
}
