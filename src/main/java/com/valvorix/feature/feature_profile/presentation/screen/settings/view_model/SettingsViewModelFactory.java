/*
 * Creates ProfileSettingsViewModelFactory objects for a Dagger graph from thirteen stored
 * providers. The component calls create() once and then get() as needed. get() forwards the fields
 * to the static newInstance, which passes them to the target constructor unchanged. No provider is
 * asked for a value here, so the objects behind them are built later, if at all, by the target.
 * The only state is thirteen final references fixed at construction.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProfileSettingsViewModelFactory; the 13 providers are handed on unresolved, in the order the
 * constructor takes them.
 */
public final class SettingsViewModelFactory implements Factory<ProfileSettingsViewModelFactory> {

    /**
     * Raw Provider types leave position as the only link between each field and the target
     * constructor parameter it fills. A swap compiles without complaint.
     */
    private final Provider settingsInteractorProvider;
    private final Provider analyticsProvider;
    private final Provider navigatorProvider;
    private final Provider stateMapperProvider;
    private final Provider userDataSourceProvider;
    private final Provider settingsLocalSourceProvider;
    private final Provider authNotificationRepositoryProvider;
    private final Provider userLoadProvider;
    /**
     * authInteractorProvider (ninth) sits next to hasActivePremiumProvider (tenth). Both are raw,
     * so exchanging them silently changes what the target receives.
     */
    private final Provider authInteractorProvider;
    private final Provider hasActivePremiumProvider;
    private final Provider subscriptionSettingsVariantProvider;
    private final Provider userSettingsFetcherProvider;
    private final Provider languageSettingsProvider;

    /**
     * Only stores references. Nothing is checked or resolved, so a null argument is passed along
     * to every target built later.
     */
    public SettingsViewModelFactory(
            Provider settingsInteractorProvider,
            Provider analyticsProvider,
            Provider navigatorProvider,
            Provider stateMapperProvider,
            Provider userDataSourceProvider,
            Provider settingsLocalSourceProvider,
            Provider authNotificationRepositoryProvider,
            Provider userLoadProvider,
            Provider authInteractorProvider,
            Provider hasActivePremiumProvider,
            Provider subscriptionSettingsVariantProvider,
            Provider userSettingsFetcherProvider,
            Provider languageSettingsProvider) {
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
        this.stateMapperProvider = stateMapperProvider;
        this.userDataSourceProvider = userDataSourceProvider;
        this.settingsLocalSourceProvider = settingsLocalSourceProvider;
        this.authNotificationRepositoryProvider = authNotificationRepositoryProvider;
        this.userLoadProvider = userLoadProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.hasActivePremiumProvider = hasActivePremiumProvider;
        this.subscriptionSettingsVariantProvider = subscriptionSettingsVariantProvider;
        this.userSettingsFetcherProvider = userSettingsFetcherProvider;
        this.languageSettingsProvider = languageSettingsProvider;
    }

    /**
     * Static entry point used by the component. It allocates a new factory each time and keeps no
     * record of earlier ones.
     */
    public static SettingsViewModelFactory create(
            Provider settingsInteractorProvider,
            Provider analyticsProvider,
            Provider navigatorProvider,
            Provider stateMapperProvider,
            Provider userDataSourceProvider,
            Provider settingsLocalSourceProvider,
            Provider authNotificationRepositoryProvider,
            Provider userLoadProvider,
            Provider authInteractorProvider,
            Provider hasActivePremiumProvider,
            Provider subscriptionSettingsVariantProvider,
            Provider userSettingsFetcherProvider,
            Provider languageSettingsProvider) {
        return new SettingsViewModelFactory(settingsInteractorProvider, analyticsProvider, navigatorProvider, stateMapperProvider, userDataSourceProvider, settingsLocalSourceProvider, authNotificationRepositoryProvider, userLoadProvider, authInteractorProvider, hasActivePremiumProvider, subscriptionSettingsVariantProvider, userSettingsFetcherProvider, languageSettingsProvider);
    }

    /**
     * Can be invoked without an instance, and it resolves none of the providers it receives.
     */
    public static ProfileSettingsViewModelFactory newInstance(
            Provider settingsInteractorProvider,
            Provider analyticsProvider,
            Provider navigatorProvider,
            Provider stateMapperProvider,
            Provider userDataSourceProvider,
            Provider settingsLocalSourceProvider,
            Provider authNotificationRepositoryProvider,
            Provider userLoadProvider,
            Provider authInteractorProvider,
            Provider hasActivePremiumProvider,
            Provider subscriptionSettingsVariantProvider,
            Provider userSettingsFetcherProvider,
            Provider languageSettingsProvider) {
        // Arguments follow the parameters in the same order. Adding a dependency requires
        // inserting it at the same position in the field list, both parameter lists of this class,
        // this call and get().
        return new ProfileSettingsViewModelFactory(
                settingsInteractorProvider,
                analyticsProvider,
                navigatorProvider,
                stateMapperProvider,
                userDataSourceProvider,
                settingsLocalSourceProvider,
                authNotificationRepositoryProvider,
                userLoadProvider,
                authInteractorProvider,
                hasActivePremiumProvider,
                subscriptionSettingsVariantProvider,
                userSettingsFetcherProvider,
                languageSettingsProvider);
    }

    /**
     * Returns a new ProfileSettingsViewModelFactory on every call.
     */
    @Override
    public ProfileSettingsViewModelFactory get() {
        // Every target built here shares the same thirteen provider references. Whether targets
        // also share the objects those providers return is up to the providers.
        return newInstance(settingsInteractorProvider, analyticsProvider, navigatorProvider, stateMapperProvider, userDataSourceProvider, settingsLocalSourceProvider, authNotificationRepositoryProvider, userLoadProvider, authInteractorProvider, hasActivePremiumProvider, subscriptionSettingsVariantProvider, userSettingsFetcherProvider, languageSettingsProvider);
    }
}
