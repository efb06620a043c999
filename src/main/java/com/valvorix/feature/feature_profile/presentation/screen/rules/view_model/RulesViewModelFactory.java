package com.valvorix.feature.feature_profile.presentation.screen.rules.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RulesViewModel; the navigator provider is passed through unresolved.
 */
public final class RulesViewModelFactory implements Factory {

    private final Provider navigatorProvider;

    public RulesViewModelFactory(Provider navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static RulesViewModelFactory create(Provider navigatorProvider) {
        return new RulesViewModelFactory(navigatorProvider);
    }

    /**
     * The provider itself, not a NavigationApi, goes to RulesViewModel, so the navigator is
     * resolved only when the view model asks for it.
     */
    public static RulesViewModel newInstance(Provider navigatorProvider) {
        return new RulesViewModel(navigatorProvider);
    }

    /**
     * Returns a new RulesViewModel on every call.
     */
    @Override
    public RulesViewModel get() {
        return newInstance(navigatorProvider);
    }
}
