/*
 * Returns the SaveOnboardingIsShownInteractor that SettingsModule builds from a
 * SettingsRepository. Dagger's checkNotNullFromProvides turns a null from the module into a
 * NullPointerException.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor;

import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsObserverFactory implements Factory<SaveOnboardingIsShownInteractor> {
    public static SaveOnboardingIsShownInteractor provideSaveOnboardingIsShownInteractor(SettingsModule instance,
                                                                                         SettingsRepository settingsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideSaveOnboardingIsShownInteractor(settingsRepository));
    }
}
