/*
 * Returns a SetNetworkMonitorEnabledInteractor, not a repository. It passes the SettingsRepository
 * parameter, named settingsSaver here, to
 * SettingsModule.provideSetNetworkMonitorEnabledInteractor. A null from the module throws
 * NullPointerException through checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor;

import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static provider for the network monitor toggle interactor. Its parameter is a
 * SettingsRepository.
 */
public abstract class SettingsRepositoryFactory implements Factory<SetNetworkMonitorEnabledInteractor> {
    public static SetNetworkMonitorEnabledInteractor provideSetNetworkMonitorEnabledInteractor(SettingsModule instance,
                                                                                               SettingsRepository settingsSaver) {
        return Preconditions.checkNotNullFromProvides(instance.provideSetNetworkMonitorEnabledInteractor(settingsSaver));
    }
}
