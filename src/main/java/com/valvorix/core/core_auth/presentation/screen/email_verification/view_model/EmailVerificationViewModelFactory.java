/*
 * Dagger factory that produces a ProfileEmailVerificationViewModelFactory from four providers:
 * navigator, auth interactor, authorized-status interactor and state reducer. create only stores
 * the providers, and each get call forwards them in that order to newInstance, which builds a
 * fresh object. The providers are handed over as they are and never resolved here, so none of the
 * four dependencies is fetched while this factory runs.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationViewModelFactory implements Factory<ProfileEmailVerificationViewModelFactory> {
    private final Provider navigatorProvider;
    private final Provider authInteractorProvider;
    private final Provider authorizedStatusInteractorProvider;
    private final Provider stateReducerProvider;

    public EmailVerificationViewModelFactory(Provider navigatorProvider, Provider authInteractorProvider, Provider authorizedStatusInteractorProvider, Provider stateReducerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.authorizedStatusInteractorProvider = authorizedStatusInteractorProvider;
        this.stateReducerProvider = stateReducerProvider;
    }

    /**
     * Nothing is cached: two get calls return two distinct objects that share the same four
     * providers.
     */
    @Override
    public ProfileEmailVerificationViewModelFactory get() {
        return newInstance(this.navigatorProvider, this.authInteractorProvider, this.authorizedStatusInteractorProvider, this.stateReducerProvider);
    }

    public static EmailVerificationViewModelFactory create(Provider navigatorProvider, Provider authInteractorProvider, Provider authorizedStatusInteractorProvider, Provider stateReducerProvider) {
        return new EmailVerificationViewModelFactory(navigatorProvider, authInteractorProvider, authorizedStatusInteractorProvider, stateReducerProvider);
    }

    /**
     * Argument order must match the constructor exactly, because every parameter is a raw Provider
     * and a swapped pair would still compile.
     */
    public static ProfileEmailVerificationViewModelFactory newInstance(Provider navigatorProvider, Provider authInteractorProvider, Provider authorizedStatusInteractorProvider, Provider stateReducerProvider) {
        return new ProfileEmailVerificationViewModelFactory(navigatorProvider, authInteractorProvider, authorizedStatusInteractorProvider, stateReducerProvider);
    }
}
