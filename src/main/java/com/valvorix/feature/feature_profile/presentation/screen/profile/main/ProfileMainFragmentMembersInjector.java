/*
 * Static helpers that set the main profile fragment's fields: two Lazy handles and a
 * ProfileTabsController.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main;

import dagger.Lazy;

public abstract class ProfileMainFragmentMembersInjector {

    public static void injectAndroidInjector(
            ProfileMainFragment instance,
            Lazy androidInjector
    ) {
        instance.dependencyProvider = androidInjector;
    }

    /**
     * The controller is stored as a ready instance in profileMainUIController, while the other two
     * helpers store deferred Lazy handles.
     */
    public static void injectPresenter(
            ProfileMainFragment instance,
            ProfileTabsController presenter
    ) {
        instance.profileMainUIController = presenter;
    }

    public static void injectChildInjector(
            ProfileMainFragment instance,
            Lazy childInjector
    ) {
        instance.viewModelFactory = childInjector;
    }
}
