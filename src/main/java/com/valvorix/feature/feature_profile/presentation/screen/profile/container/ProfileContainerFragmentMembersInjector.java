/*
 * Static helpers that set two Lazy fields on the profile container fragment.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container;

import dagger.Lazy;

public abstract class ProfileContainerFragmentMembersInjector {

    public static void injectViewModelFactory(
            ProfileContainerFragment instance,
            Lazy viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Assigns the given Lazy to googleAuthServices without calling get() on it.
     */
    public static void injectAndroidInjector(
            ProfileContainerFragment instance,
            Lazy androidInjector
    ) {
        instance.googleAuthServices = androidInjector;
    }
}
