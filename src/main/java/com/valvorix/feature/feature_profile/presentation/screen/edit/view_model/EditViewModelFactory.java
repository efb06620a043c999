/*
 * Lets Dagger build ProfileEditViewModelFactory. create stores eleven providers once, and each get
 * call passes those same providers to newInstance, which invokes the ProfileEditViewModelFactory
 * constructor. newInstance is static, so it can also be called without a factory object. The only
 * state is the final provider fields, fixed at construction.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProfileEditViewModelFactory; the 11 providers are handed on unresolved, in the order the
 * constructor takes them.
 */
public final class EditViewModelFactory implements Factory<ProfileEditViewModelFactory> {

    /**
     * All eleven fields share the raw Provider type, so the compiler cannot tell them apart. Only
     * their position in each call keeps, for example, mapperProvider from landing in the
     * analyticsProvider slot.
     */
    private final Provider saveInteractorProvider;
    private final Provider profileUpdateNotificatorProvider;
    private final Provider deleteInteractorProvider;
    private final Provider userProfileProvider;
    private final Provider countriesInteractorProvider;
    private final Provider editUserInteractorProvider;
    private final Provider mapperProvider;
    private final Provider stateReducerProvider;
    private final Provider analyticsProvider;
    private final Provider dispatchersProvider;
    private final Provider navigatorProvider;

    /**
     * Stores each provider exactly as given, without calling it or checking it for null.
     */
    public EditViewModelFactory(
            Provider saveInteractorProvider,
            Provider profileUpdateNotificatorProvider,
            Provider deleteInteractorProvider,
            Provider userProfileProvider,
            Provider countriesInteractorProvider,
            Provider editUserInteractorProvider,
            Provider mapperProvider,
            Provider stateReducerProvider,
            Provider analyticsProvider,
            Provider dispatchersProvider,
            Provider navigatorProvider) {
        this.saveInteractorProvider = saveInteractorProvider;
        this.profileUpdateNotificatorProvider = profileUpdateNotificatorProvider;
        this.deleteInteractorProvider = deleteInteractorProvider;
        this.userProfileProvider = userProfileProvider;
        this.countriesInteractorProvider = countriesInteractorProvider;
        this.editUserInteractorProvider = editUserInteractorProvider;
        this.mapperProvider = mapperProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * A static wrapper around the constructor with the same parameter order. It adds no checks and
     * no caching.
     */
    public static EditViewModelFactory create(
            Provider saveInteractorProvider,
            Provider profileUpdateNotificatorProvider,
            Provider deleteInteractorProvider,
            Provider userProfileProvider,
            Provider countriesInteractorProvider,
            Provider editUserInteractorProvider,
            Provider mapperProvider,
            Provider stateReducerProvider,
            Provider analyticsProvider,
            Provider dispatchersProvider,
            Provider navigatorProvider) {
        return new EditViewModelFactory(saveInteractorProvider, profileUpdateNotificatorProvider, deleteInteractorProvider, userProfileProvider, countriesInteractorProvider, editUserInteractorProvider, mapperProvider, stateReducerProvider, analyticsProvider, dispatchersProvider, navigatorProvider);
    }

    /**
     * Builds the target straight from the providers. ProfileEditViewModelFactory therefore
     * receives the Provider objects themselves, not values already obtained from them.
     */
    public static ProfileEditViewModelFactory newInstance(
            Provider saveInteractorProvider,
            Provider profileUpdateNotificatorProvider,
            Provider deleteInteractorProvider,
            Provider userProfileProvider,
            Provider countriesInteractorProvider,
            Provider editUserInteractorProvider,
            Provider mapperProvider,
            Provider stateReducerProvider,
            Provider analyticsProvider,
            Provider dispatchersProvider,
            Provider navigatorProvider) {
        // The argument order must match ProfileEditViewModelFactory's constructor exactly. Because
        // every argument is a Provider, a reordered constructor would still compile against this
        // list.
        return new ProfileEditViewModelFactory(
                saveInteractorProvider,
                profileUpdateNotificatorProvider,
                deleteInteractorProvider,
                userProfileProvider,
                countriesInteractorProvider,
                editUserInteractorProvider,
                mapperProvider,
                stateReducerProvider,
                analyticsProvider,
                dispatchersProvider,
                navigatorProvider);
    }

    /**
     * Returns a new ProfileEditViewModelFactory on every call.
     */
    @Override
    public ProfileEditViewModelFactory get() {
        // Each call runs newInstance with the stored fields. Two get calls therefore yield two
        // separate objects that share the same provider instances.
        return newInstance(saveInteractorProvider, profileUpdateNotificatorProvider, deleteInteractorProvider, userProfileProvider, countriesInteractorProvider, editUserInteractorProvider, mapperProvider, stateReducerProvider, analyticsProvider, dispatchersProvider, navigatorProvider);
    }
}
