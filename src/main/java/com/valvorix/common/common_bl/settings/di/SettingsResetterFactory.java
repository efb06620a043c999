/*
 * Passes a SettingsRepository to SettingsModule.provideGetPushSettingsInteractor and returns the
 * GetPushSettingsInteractor it builds. A null result fails with NullPointerException via
 * checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor;

import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsResetterFactory implements Factory<GetPushSettingsInteractor> {
    public static GetPushSettingsInteractor provideGetPushSettingsInteractor(SettingsModule instance,
                                                                             SettingsRepository settingsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetPushSettingsInteractor(settingsRepository));
    }
}
