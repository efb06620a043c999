/*
 * Static helpers that assign two Lazy handles to fields of the profile edit fragment.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit;

import dagger.Lazy;

public abstract class ProfileEditFragmentMembersInjector {

    /**
     * Sets factoryCreator, while the sibling method sets screensCounter, so each Lazy lands in a
     * different field and neither is resolved here.
     */
    public static void injectAndroidInjector(
            ProfileEditFragment instance,
            Lazy dispatchingAndroidInjector
    ) {
        instance.factoryCreator = dispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(
            ProfileEditFragment instance,
            Lazy dispatchingAndroidInjector
    ) {
        instance.screensCounter = dispatchingAndroidInjector;
    }
}
