/*
 * Produces SettingsDependencies from the app component and the CoreSettingsApi through
 * DependenciesModule.provideSettingsDependencies, so these dependencies are built on top of the
 * core settings API. get() resolves both providers and delegates to the static
 * provideSettingsRepository, which performs the module call and the null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.settings.di.SettingsDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<SettingsDependencies> {
    private final DependenciesModule module;

    private final Provider<AppComponent> commonUtilsProvider;

    private final Provider<CoreSettingsApi> settingsProvider;

    public SettingsRepositoryFactory(DependenciesModule module, Provider<AppComponent> commonUtilsProvider,
                                     Provider<CoreSettingsApi> settingsProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SettingsRepositoryFactory create(DependenciesModule module, Provider<AppComponent> commonUtilsProvider,
                                                   Provider<CoreSettingsApi> settingsProvider) {
        return new SettingsRepositoryFactory(module, commonUtilsProvider, settingsProvider);
    }

    public static SettingsDependencies provideSettingsRepository(DependenciesModule module, AppComponent commonUtils,
                                                                 CoreSettingsApi settings) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null,
        // instead of returning the null.
        return Preconditions.checkNotNullFromProvides(module.provideSettingsDependencies(commonUtils, settings));
    }

    @Override
    public SettingsDependencies get() {
        // Both providers are queried on every call, common utils first, and the factory stores no
        // result.
        return provideSettingsRepository(module, commonUtilsProvider.get(), settingsProvider.get());
    }
}
