/*
 * Dagger factory for ProfileSignUpFragment.ViewModelFactory, fed by six providers: auth
 * interactor, auth validator, state reducer, analytics interactor, app navigator and profile-tab
 * navigator. create only stores them; each get passes them in that order to newInstance, which
 * builds a new ViewModelFactory. The providers are handed over unresolved, so building the
 * ViewModelFactory fetches none of the six dependencies.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModelFactory implements Factory<ProfileSignUpFragment.ViewModelFactory> {
    private final Provider authInteractorProvider;
    private final Provider authValidatorProvider;
    private final Provider stateReducerProvider;
    private final Provider analyticsInteractorProvider;
    private final Provider appNavigatorProvider;
    private final Provider profileTabNavigatorProvider;

    public SignUpViewModelFactory(Provider authInteractorProvider, Provider authValidatorProvider, Provider stateReducerProvider, Provider analyticsInteractorProvider, Provider appNavigatorProvider, Provider profileTabNavigatorProvider) {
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
    public ProfileSignUpFragment.ViewModelFactory get() {
        return newInstance(this.authInteractorProvider, this.authValidatorProvider, this.stateReducerProvider, this.analyticsInteractorProvider, this.appNavigatorProvider, this.profileTabNavigatorProvider);
    }

    /**
     * Only stores the six providers; nothing is resolved or built until get is called.
     */
    public static SignUpViewModelFactory create(Provider authInteractorProvider, Provider authValidatorProvider, Provider stateReducerProvider, Provider analyticsInteractorProvider, Provider appNavigatorProvider, Provider profileTabNavigatorProvider) {
        return new SignUpViewModelFactory(authInteractorProvider, authValidatorProvider, stateReducerProvider, analyticsInteractorProvider, appNavigatorProvider, profileTabNavigatorProvider);
    }

    /**
     * Argument order must match the ViewModelFactory constructor exactly, because every parameter
     * is a raw Provider and a swapped pair would still compile.
     */
    public static ProfileSignUpFragment.ViewModelFactory newInstance(Provider authInteractorProvider, Provider authValidatorProvider, Provider stateReducerProvider, Provider analyticsInteractorProvider, Provider appNavigatorProvider, Provider profileTabNavigatorProvider) {
        return new ProfileSignUpFragment.ViewModelFactory(authInteractorProvider, authValidatorProvider, stateReducerProvider, analyticsInteractorProvider, appNavigatorProvider, profileTabNavigatorProvider);
    }
}
