/*
 * Produces a fresh ProfileMainViewModelFactory each time get() runs, passing along the five
 * Providers captured by the constructor. The Providers are forwarded unresolved, so building the
 * factory creates none of the repository, resource, navigation, event or analytics objects. create
 * is a static alias for the constructor, and get() delegates to newInstance, which can also be
 * called without an instance.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileMainViewModelFactory2 implements Factory {

    /**
     * Raw Provider fields; newInstance forwards them by position, so reordering fields or
     * parameters would pass a Provider into the wrong slot with no compile error.
     */
    private final Provider profileRepositoryProvider;
    private final Provider resourceManagerProvider;
    private final Provider navigatorProvider;
    private final Provider eventMediatorProvider;
    private final Provider analyticsProvider;

    public ProfileMainViewModelFactory2(
            Provider profileRepositoryProvider,
            Provider resourceManagerProvider,
            Provider navigatorProvider,
            Provider eventMediatorProvider,
            Provider analyticsProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ProfileMainViewModelFactory2 create(
            Provider profileRepositoryProvider,
            Provider resourceManagerProvider,
            Provider navigatorProvider,
            Provider eventMediatorProvider,
            Provider analyticsProvider
    ) {
        return new ProfileMainViewModelFactory2(
                profileRepositoryProvider,
                resourceManagerProvider,
                navigatorProvider,
                eventMediatorProvider,
                analyticsProvider
        );
    }

    public static ProfileMainViewModelFactory newInstance(
            Provider profileRepositoryProvider,
            Provider resourceManagerProvider,
            Provider navigatorProvider,
            Provider eventMediatorProvider,
            Provider analyticsProvider
    ) {
        return new ProfileMainViewModelFactory(
                profileRepositoryProvider,
                resourceManagerProvider,
                navigatorProvider,
                eventMediatorProvider,
                analyticsProvider
        );
    }

    /**
     * Uncached: each call allocates a new factory, though every factory shares the same Provider
     * objects.
     */
    @Override
    public ProfileMainViewModelFactory get() {
        return newInstance(
                profileRepositoryProvider,
                resourceManagerProvider,
                navigatorProvider,
                eventMediatorProvider,
                analyticsProvider
        );
    }
}
