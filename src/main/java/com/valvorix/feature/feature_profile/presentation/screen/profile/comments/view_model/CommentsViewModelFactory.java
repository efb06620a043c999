/*
 * Provides ProfileCommentsViewModelFactory to Dagger. create records seven providers once, and
 * every get call passes them unchanged to newInstance, which invokes the
 * ProfileCommentsViewModelFactory constructor. Apart from the final provider fields set in the
 * constructor, the class holds no state, so all get calls use identical wiring.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProfileCommentsViewModelFactory; the 7 providers are handed on unresolved, in the order the
 * constructor takes them.
 */
public final class CommentsViewModelFactory implements Factory<ProfileCommentsViewModelFactory> {

    /**
     * Each field is a raw Provider, so the compiler would accept, say, screensCounterProvider and
     * eventMediatorProvider in swapped places. Only argument position keeps them apart.
     */
    private final Provider userCommentsProvider;
    private final Provider stateReducerProvider;
    private final Provider userSettingsFetcherProvider;
    private final Provider navigatorProvider;
    private final Provider screensCounterProvider;
    private final Provider eventMediatorProvider;
    private final Provider analyticsProvider;

    /**
     * Keeps the providers as passed in, without invoking them or checking them for null.
     */
    public CommentsViewModelFactory(
            Provider userCommentsProvider,
            Provider stateReducerProvider,
            Provider userSettingsFetcherProvider,
            Provider navigatorProvider,
            Provider screensCounterProvider,
            Provider eventMediatorProvider,
            Provider analyticsProvider) {
        this.userCommentsProvider = userCommentsProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.userSettingsFetcherProvider = userSettingsFetcherProvider;
        this.navigatorProvider = navigatorProvider;
        this.screensCounterProvider = screensCounterProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * A static shortcut to the constructor, taking the same seven providers in the same order and
     * adding no logic.
     */
    public static CommentsViewModelFactory create(
            Provider userCommentsProvider,
            Provider stateReducerProvider,
            Provider userSettingsFetcherProvider,
            Provider navigatorProvider,
            Provider screensCounterProvider,
            Provider eventMediatorProvider,
            Provider analyticsProvider) {
        return new CommentsViewModelFactory(userCommentsProvider, stateReducerProvider, userSettingsFetcherProvider, navigatorProvider, screensCounterProvider, eventMediatorProvider, analyticsProvider);
    }

    /**
     * Can be called without a factory instance; the target gets the Provider objects, not values
     * resolved from them.
     */
    public static ProfileCommentsViewModelFactory newInstance(
            Provider userCommentsProvider,
            Provider stateReducerProvider,
            Provider userSettingsFetcherProvider,
            Provider navigatorProvider,
            Provider screensCounterProvider,
            Provider eventMediatorProvider,
            Provider analyticsProvider) {
        // This order has to match ProfileCommentsViewModelFactory's constructor. Because all
        // arguments are Provider, a reordered constructor there would still compile.
        return new ProfileCommentsViewModelFactory(
                userCommentsProvider,
                stateReducerProvider,
                userSettingsFetcherProvider,
                navigatorProvider,
                screensCounterProvider,
                eventMediatorProvider,
                analyticsProvider);
    }

    /**
     * Returns a new ProfileCommentsViewModelFactory on every call.
     */
    @Override
    public ProfileCommentsViewModelFactory get() {
        // Runs newInstance on the stored fields, so every call gives a distinct object that shares
        // the same seven provider instances.
        return newInstance(userCommentsProvider, stateReducerProvider, userSettingsFetcherProvider, navigatorProvider, screensCounterProvider, eventMediatorProvider, analyticsProvider);
    }
}
