/*
 * Produces ProfileInfoHeaderViewModelFactory objects for Dagger. The component builds this factory
 * through create(), and each get() delegates to the static newInstance with the six stored
 * providers. No provider is asked for a value anywhere in this class, so building it or calling
 * get() creates none of the objects behind them.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProfileInfoHeaderViewModelFactory; the 6 providers are handed on unresolved, in the order the
 * constructor takes them.
 */
public final class InfoHeaderViewModelFactory implements Factory<ProfileInfoHeaderViewModelFactory> {

    /**
     * These are raw Provider fields, so swapping two of them still compiles. Their order must
     * match the target constructor by position.
     */
    private final Provider userProfileProvider;
    private final Provider stateReducerProvider;
    private final Provider analyticsProvider;
    private final Provider profileUpdateNotificatorProvider;
    private final Provider dispatchersProvider;
    private final Provider navigatorProvider;

    public InfoHeaderViewModelFactory(
            Provider userProfileProvider,
            Provider stateReducerProvider,
            Provider analyticsProvider,
            Provider profileUpdateNotificatorProvider,
            Provider dispatchersProvider,
            Provider navigatorProvider) {
        this.userProfileProvider = userProfileProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.analyticsProvider = analyticsProvider;
        this.profileUpdateNotificatorProvider = profileUpdateNotificatorProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static InfoHeaderViewModelFactory create(
            Provider userProfileProvider,
            Provider stateReducerProvider,
            Provider analyticsProvider,
            Provider profileUpdateNotificatorProvider,
            Provider dispatchersProvider,
            Provider navigatorProvider) {
        return new InfoHeaderViewModelFactory(userProfileProvider, stateReducerProvider, analyticsProvider, profileUpdateNotificatorProvider, dispatchersProvider, navigatorProvider);
    }

    /**
     * Usable without an instance of this class. It only forwards the same references, so a null
     * provider passes straight into the target constructor.
     */
    public static ProfileInfoHeaderViewModelFactory newInstance(
            Provider userProfileProvider,
            Provider stateReducerProvider,
            Provider analyticsProvider,
            Provider profileUpdateNotificatorProvider,
            Provider dispatchersProvider,
            Provider navigatorProvider) {
        return new ProfileInfoHeaderViewModelFactory(
                userProfileProvider,
                stateReducerProvider,
                analyticsProvider,
                profileUpdateNotificatorProvider,
                dispatchersProvider,
                navigatorProvider);
    }

    /**
     * Returns a new ProfileInfoHeaderViewModelFactory on every call.
     */
    @Override
    public ProfileInfoHeaderViewModelFactory get() {
        // Targets built by successive calls all hold the same six provider references. Whether
        // they also share the provided objects is up to those providers.
        return newInstance(userProfileProvider, stateReducerProvider, analyticsProvider, profileUpdateNotificatorProvider, dispatchersProvider, navigatorProvider);
    }
}
