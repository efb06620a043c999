/*
 * Dagger factory for ProfileSignInFragment.ViewModelFactory, fed by six providers: auth
 * interactor, auth validator, state reducer, analytics interactor, app navigator and profile-tab
 * navigator. create only stores them; each get passes them in that order to newInstance, which
 * builds a new ViewModelFactory. The providers are handed over unresolved, so building the
 * ViewModelFactory fetches none of the six dependencies.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModelFactory implements Factory<ProfileSignInFragment.ViewModelFactory> {
    private final Provider authInteractorProvider;
    private final Provider authValidatorProvider;
    private final Provider stateReducerProvider;
    private final Provider analyticsInteractorProvider;
    private final Provider appNavigatorProvider;
    private final Provider profileTabNavigatorProvider;

    public SignInViewModelFactory(Provider authInteractorProvider, Provider authValidatorProvider, Provider stateReducerProvider, Provider analyticsInteractorProvider, Provider appNavigatorProvider, Provider profileTabNavigatorProvider) {
        this.authInteractorProvider = authInteractorProvider;
        this.authValidatorProvider = authValidatorProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.profileTabNavigatorProvider = profileTabNavigatorProvider;
    }

    /**
     * Returns a new ViewModelFactory on every call; nothing is cached, so a caller that needs one
     * shared instance must keep the result.
     */
    @Override
    public ProfileSignInFragment.ViewModelFactory get() {
        return newInstance(this.authInteractorProvider, this.authValidatorProvider, this.stateReducerProvider, this.analyticsInteractorProvider, this.appNavigatorProvider, this.profileTabNavigatorProvider);
    }

    /**
     * Only stores the six providers; nothing is resolved or built until get is called.
     */
    public static SignInViewModelFactory create(Provider authInteractorProvider, Provider authValidatorProvider, Provider stateReducerProvider, Provider analyticsInteractorProvider, Provider appNavigatorProvider, Provider profileTabNavigatorProvider) {
        return new SignInViewModelFactory(authInteractorProvider, authValidatorProvider, stateReducerProvider, analyticsInteractorProvider, appNavigatorProvider, profileTabNavigatorProvider);
    }

    /**
     * Argument order must match the ViewModelFactory constructor exactly, because every parameter
     * is a raw Provider and a swapped pair would still compile.
     */
    public static ProfileSignInFragment.ViewModelFactory newInstance(Provider authInteractorProvider, Provider authValidatorProvider, Provider stateReducerProvider, Provider analyticsInteractorProvider, Provider appNavigatorProvider, Provider profileTabNavigatorProvider) {
        return new ProfileSignInFragment.ViewModelFactory(authInteractorProvider, authValidatorProvider, stateReducerProvider, analyticsInteractorProvider, appNavigatorProvider, profileTabNavigatorProvider);
    }
}
