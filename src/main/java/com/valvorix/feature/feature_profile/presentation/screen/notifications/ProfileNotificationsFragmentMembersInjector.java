/*
 * Static helpers that assign two Lazy handles to the notifications fragment's fields.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications;

import dagger.Lazy;

public abstract class ProfileNotificationsFragmentMembersInjector {

    /**
     * Stores the handle in adsDelegatesProvider without calling get(), so nothing is built during
     * injection.
     */
    public static void injectAndroidInjector(
            ProfileNotificationsFragment instance,
            Lazy adsDelegatesProvider
    ) {
        instance.adsDelegatesProvider = adsDelegatesProvider;
    }

    public static void injectChildInjector(
            ProfileNotificationsFragment instance,
            Lazy viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }
}
