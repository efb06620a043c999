/*
 * Wraps a single navigator provider into RulesViewModelFactory objects for Dagger. create() builds
 * this factory, and each get() calls the static newInstance, which hands the provider on without
 * resolving it.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RulesViewModel; the navigator provider is passed through unresolved.
 */
public final class RulesViewModelFactory_Factory implements Factory<RulesViewModelFactory> {

    private final Provider navigatorProvider;

    public RulesViewModelFactory_Factory(Provider navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Returns a new factory on each call. A null provider is stored as it is and carried into
     * every target built from this factory.
     */
    public static RulesViewModelFactory_Factory create(Provider navigatorProvider) {
        return new RulesViewModelFactory_Factory(navigatorProvider);
    }

    /**
     * The provider itself, not a NavigationApi, goes to RulesViewModel, so the navigator is
     * resolved only when the view model asks for it.
     */
    public static RulesViewModelFactory newInstance(Provider navigatorProvider) {
        return new RulesViewModelFactory(navigatorProvider);
    }

    /**
     * Returns a new RulesViewModel on every call.
     */
    @Override
    public RulesViewModelFactory get() {
        return newInstance(navigatorProvider);
    }
}
