/*
 * Supplies a new SelectLanguageViewModelFactory on each get(), handing it the five Providers held
 * since construction. The Providers are passed on as they are rather than resolved, so no
 * settings, resource, language, event or navigation object is created here. create and the
 * constructor do the same thing, and newInstance is the shared building step that get() calls.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLanguageViewModelFactory2 implements Factory {

    /**
     * Raw Provider fields, fixed at construction; newInstance forwards them by position, so
     * reordering fields or parameters would pass a Provider into the wrong slot with no compile
     * error.
     */
    private final Provider settingsRepositoryProvider;
    private final Provider resourceManagerProvider;
    private final Provider languageManagerProvider;
    private final Provider eventMediatorProvider;
    private final Provider navigatorProvider;

    public SelectLanguageViewModelFactory2(
            Provider settingsRepositoryProvider,
            Provider resourceManagerProvider,
            Provider languageManagerProvider,
            Provider eventMediatorProvider,
            Provider navigatorProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.languageManagerProvider = languageManagerProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static SelectLanguageViewModelFactory2 create(
            Provider settingsRepositoryProvider,
            Provider resourceManagerProvider,
            Provider languageManagerProvider,
            Provider eventMediatorProvider,
            Provider navigatorProvider
    ) {
        return new SelectLanguageViewModelFactory2(
                settingsRepositoryProvider,
                resourceManagerProvider,
                languageManagerProvider,
                eventMediatorProvider,
                navigatorProvider
        );
    }

    /**
     * Builds the factory straight from Providers and needs no instance of this class; parameter
     * order is positional and unchecked because the Providers are raw.
     */
    public static SelectLanguageViewModelFactory newInstance(
            Provider settingsRepositoryProvider,
            Provider resourceManagerProvider,
            Provider languageManagerProvider,
            Provider eventMediatorProvider,
            Provider navigatorProvider
    ) {
        return new SelectLanguageViewModelFactory(
                settingsRepositoryProvider,
                resourceManagerProvider,
                languageManagerProvider,
                eventMediatorProvider,
                navigatorProvider
        );
    }

    /**
     * There is no caching: two calls give two distinct factory objects that share the same
     * Provider objects.
     */
    @Override
    public SelectLanguageViewModelFactory get() {
        return newInstance(
                settingsRepositoryProvider,
                resourceManagerProvider,
                languageManagerProvider,
                eventMediatorProvider,
                navigatorProvider
        );
    }
}
