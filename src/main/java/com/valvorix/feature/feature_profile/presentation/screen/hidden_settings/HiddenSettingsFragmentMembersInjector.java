/*
 * A single static helper that stores a Lazy in the hidden settings fragment's factoryCreator
 * field, unresolved and without a null check.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings;

import dagger.Lazy;

public abstract class HiddenSettingsFragmentMembersInjector {

    public static void injectAndroidInjector(
            HiddenSettingsFragment instance,
            Lazy dispatchingAndroidInjector
    ) {
        instance.factoryCreator = dispatchingAndroidInjector;
    }
}
