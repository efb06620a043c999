/*
 * Takes a SettingsRepository and returns the SettingsRepository that
 * SettingsModule.provideSettingsSaver gives back for it. A null from the module throws
 * NullPointerException.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static provider wrapping SettingsRepository into the SettingsRepository save interface.
 */
public abstract class SettingsSaverFactory implements Factory<SettingsRepository> {
    public static SettingsRepository provideSettingsSaver(SettingsModule instance,
                                                          SettingsRepository settingsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsSaver(settingsRepository));
    }
}
