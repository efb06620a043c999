/*
 * Hands the given SettingsRepository to SettingsModule.provideGetSettingsInteractor and returns
 * the resulting CheckNetworkMonitorEnabledInteractor. If the module returns null, Dagger's
 * checkNotNullFromProvides throws NullPointerException, so callers never receive null.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;

import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static provider for the network monitor check. It is built on SettingsRepository.
 */
public abstract class SettingsLoaderFactory implements Factory<CheckNetworkMonitorEnabledInteractor> {
    public static CheckNetworkMonitorEnabledInteractor provideGetSettingsInteractor(SettingsModule instance,
                                                                                    SettingsRepository settingsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetSettingsInteractor(settingsRepository));
    }
}
