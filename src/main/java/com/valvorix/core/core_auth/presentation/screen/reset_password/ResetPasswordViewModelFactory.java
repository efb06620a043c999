/*
 * Dagger factory for ProfileResetPasswordViewModel.Factory, fed by six providers: auth interactor,
 * auth validator, state reducer, analytics interactor, app navigator and profile-tab navigator.
 * create only stores them; each get passes them in that same order to newInstance, which builds a
 * new Factory. The providers themselves are passed rather than their values, so building the
 * Factory fetches no dependency.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModelFactory implements Factory<ProfileResetPasswordViewModel.Factory> {
    private final Provider authInteractorProvider;
    private final Provider authValidatorProvider;
    private final Provider stateReducerProvider;
    private final Provider analyticsInteractorProvider;
    private final Provider appNavigatorProvider;
    private final Provider profileTabNavigatorProvider;

    public ResetPasswordViewModelFactory(Provider authInteractorProvider, Provider authValidatorProvider, Provider stateReducerProvider, Provider analyticsInteractorProvider, Provider appNavigatorProvider, Provider profileTabNavigatorProvider) {
        this.authInteractorProvider = authInteractorProvider;
        this.authValidatorProvider = authValidatorProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.profileTabNavigatorProvider = profileTabNavigatorProvider;
    }

    /**
     * Returns a new Factory on every call; nothing is cached, so a caller that needs one shared
     * instance must keep the result.
     */
    @Override
    public ProfileResetPasswordViewModel.Factory get() {
        return newInstance(this.authInteractorProvider, this.authValidatorProvider, this.stateReducerProvider, this.analyticsInteractorProvider, this.appNavigatorProvider, this.profileTabNavigatorProvider);
    }

    /**
     * Only stores the six providers; nothing is resolved or built until get is called.
     */
    public static ResetPasswordViewModelFactory create(Provider authInteractorProvider, Provider authValidatorProvider, Provider stateReducerProvider, Provider analyticsInteractorProvider, Provider appNavigatorProvider, Provider profileTabNavigatorProvider) {
        return new ResetPasswordViewModelFactory(authInteractorProvider, authValidatorProvider, stateReducerProvider, analyticsInteractorProvider, appNavigatorProvider, profileTabNavigatorProvider);
    }

    /**
     * Argument order must match the Factory constructor exactly, because every parameter is a raw
     * Provider and a swapped pair would still compile and only fail later.
     */
    public static ProfileResetPasswordViewModel.Factory newInstance(Provider authInteractorProvider, Provider authValidatorProvider, Provider stateReducerProvider, Provider analyticsInteractorProvider, Provider appNavigatorProvider, Provider profileTabNavigatorProvider) {
        return new ProfileResetPasswordViewModel.Factory(authInteractorProvider, authValidatorProvider, stateReducerProvider, analyticsInteractorProvider, appNavigatorProvider, profileTabNavigatorProvider);
    }
}
