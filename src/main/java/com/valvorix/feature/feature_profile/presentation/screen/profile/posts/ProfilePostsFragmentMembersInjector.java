/*
 * Static helpers that fill the posts fragment's fields: a NavigationApi stored in navigationApi
 * and two Lazy handles stored in adsDelegatesProvider and viewModelFactory.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts;

import com.valvorix.core.core_navigation_api.NavigationApi;

import dagger.Lazy;

public abstract class ProfilePostsFragmentMembersInjector {

    /**
     * Stores the Lazy as given; get() is not called, so injection creates no object.
     */
    public static void injectAndroidInjector(
            ProfilePostsFragment instance,
            Lazy androidInjector
    ) {
        instance.adsDelegatesProvider = androidInjector;
    }

    public static void injectNavigator(
            ProfilePostsFragment instance,
            NavigationApi navigator
    ) {
        instance.navigationApi = navigator;
    }

    public static void injectChildInjector(
            ProfilePostsFragment instance,
            Lazy childInjector
    ) {
        instance.viewModelFactory = childInjector;
    }
}
