/*
 * Static helpers that give the rules fragment a NavigationApi and a Lazy handle by direct field
 * assignment.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules;

import com.valvorix.core.core_navigation_api.NavigationApi;

import dagger.Lazy;

public abstract class RulesFragmentMembersInjector {

    public static void injectNavigator(
            RulesFragment instance,
            NavigationApi navigator
    ) {
        instance.appNavigator = navigator;
    }

    /**
     * Sets viewModelFactory to the Lazy without resolving it.
     */
    public static void injectAndroidInjector(
            RulesFragment instance,
            Lazy androidInjector
    ) {
        instance.viewModelFactory = androidInjector;
    }
}
