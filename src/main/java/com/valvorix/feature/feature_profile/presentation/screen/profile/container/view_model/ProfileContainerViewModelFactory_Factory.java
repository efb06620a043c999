/*
 * Creates ProfileContainerViewModelFactory objects for a Dagger graph. A component gets this
 * factory through create() and keeps it, then calls get() whenever it needs a target. get() passes
 * the eleven stored references to the static newInstance, which builds the target. Ten of them
 * reach the target constructor still as providers, so the objects behind them are produced later
 * by the target. The class's only state is eleven final references fixed at construction.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProfileContainerViewModelFactory; the 11 providers are handed on unresolved, in the order the
 * constructor takes them. The navigatorHolder argument is no Provider in ProfileContainerViewModelFactory's constructor, so it is resolved
 * from its provider on each get().
 */
public final class ProfileContainerViewModelFactory_Factory implements Factory<ProfileContainerViewModelFactory> {

    /**
     * Every field is a raw Provider, so the compiler cannot catch two of them being swapped.
     * Position alone decides which target constructor parameter each one fills.
     */
    private final Provider userDataSourceProvider;
    private final Provider authNotificationRepositoryProvider;
    private final Provider unreadDiscussionsCountProvider;
    private final Provider complaintsProvider;
    private final Provider analyticsProvider;
    private final Provider eventMediatorProvider;
    private final Provider dispatchersProvider;
    private final Provider authInteractorProvider;
    private final Provider profileTabNavigationProvider;
    private final Provider navigatorProvider;
    private final Provider navigatorHolderProvider;

    /**
     * Stores the references with no null check and no lookup, so a null argument goes unnoticed
     * until get() runs.
     */
    public ProfileContainerViewModelFactory_Factory(
            Provider userDataSourceProvider,
            Provider authNotificationRepositoryProvider,
            Provider unreadDiscussionsCountProvider,
            Provider complaintsProvider,
            Provider analyticsProvider,
            Provider eventMediatorProvider,
            Provider dispatchersProvider,
            Provider authInteractorProvider,
            Provider profileTabNavigationProvider,
            Provider navigatorProvider,
            Provider navigatorHolderProvider) {
        this.userDataSourceProvider = userDataSourceProvider;
        this.authNotificationRepositoryProvider = authNotificationRepositoryProvider;
        this.unreadDiscussionsCountProvider = unreadDiscussionsCountProvider;
        this.complaintsProvider = complaintsProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.profileTabNavigationProvider = profileTabNavigationProvider;
        this.navigatorProvider = navigatorProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
    }

    /**
     * Static entry point for the component. It does the same as the constructor and returns a new
     * factory on each call, never a shared one.
     */
    public static ProfileContainerViewModelFactory_Factory create(
            Provider userDataSourceProvider,
            Provider authNotificationRepositoryProvider,
            Provider unreadDiscussionsCountProvider,
            Provider complaintsProvider,
            Provider analyticsProvider,
            Provider eventMediatorProvider,
            Provider dispatchersProvider,
            Provider authInteractorProvider,
            Provider profileTabNavigationProvider,
            Provider navigatorProvider,
            Provider navigatorHolderProvider) {
        return new ProfileContainerViewModelFactory_Factory(userDataSourceProvider, authNotificationRepositoryProvider, unreadDiscussionsCountProvider, complaintsProvider, analyticsProvider, eventMediatorProvider, dispatchersProvider, authInteractorProvider, profileTabNavigationProvider, navigatorProvider, navigatorHolderProvider);
    }

    /**
     * Can be called without a factory instance. navigatorHolderProvider.get() runs inside this
     * call, so each call asks that provider again. Whether the same holder comes back depends on
     * the provider, not on this class.
     */
    public static ProfileContainerViewModelFactory newInstance(
            Provider userDataSourceProvider,
            Provider authNotificationRepositoryProvider,
            Provider unreadDiscussionsCountProvider,
            Provider complaintsProvider,
            Provider analyticsProvider,
            Provider eventMediatorProvider,
            Provider dispatchersProvider,
            Provider authInteractorProvider,
            Provider profileTabNavigationProvider,
            Provider navigatorProvider,
            Provider navigatorHolderProvider) {
        // A raw provider yields Object, hence the cast. A value of another type fails with
        // ClassCastException before the target is built, and a null navigatorHolderProvider fails
        // with NullPointerException.
        return new ProfileContainerViewModelFactory(
                userDataSourceProvider,
                authNotificationRepositoryProvider,
                unreadDiscussionsCountProvider,
                complaintsProvider,
                analyticsProvider,
                eventMediatorProvider,
                dispatchersProvider,
                authInteractorProvider,
                profileTabNavigationProvider,
                navigatorProvider,
                (com.github.terrakok.cicerone.NavigatorHolder) navigatorHolderProvider.get());
    }

    /**
     * Returns a new ProfileContainerViewModelFactory on every call.
     */
    @Override
    public ProfileContainerViewModelFactory get() {
        // Passes the fields in the order they were stored, so the constructor order and the
        // newInstance parameter order must stay aligned.
        return newInstance(userDataSourceProvider, authNotificationRepositoryProvider, unreadDiscussionsCountProvider, complaintsProvider, analyticsProvider, eventMediatorProvider, dispatchersProvider, authInteractorProvider, profileTabNavigationProvider, navigatorProvider, navigatorHolderProvider);
    }
}
