/*
 * Static helpers that write the discussion fragment's injected fields: two Lazy handles and a
 * NavigationApi. Each is assigned exactly as passed, with no null check.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion;

import com.valvorix.core.core_navigation_api.NavigationApi;

import dagger.Lazy;

public abstract class DiscussionFragmentMembersInjector {

    /**
     * Stores the Lazy in adsDelegatesProvider without calling get() on it, so no object is created
     * during injection.
     */
    public static void injectAndroidInjector(
            DiscussionFragment instance,
            Lazy adsDelegatesProvider
    ) {
        instance.adsDelegatesProvider = adsDelegatesProvider;
    }

    public static void injectNavigator(
            DiscussionFragment instance,
            NavigationApi navigator
    ) {
        instance.navigator = navigator;
    }

    public static void injectChildInjector(
            DiscussionFragment instance,
            Lazy viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }
}
