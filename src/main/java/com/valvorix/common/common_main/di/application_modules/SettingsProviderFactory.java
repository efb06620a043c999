/*
 * Supplies a SettingsComponentApi by reading a SettingsDependencies from keyProvider and passing
 * it to BusinessLogicModule.provideSettingsApi, again on each get call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.settings.di.SettingsComponentApi;
import com.valvorix.common.common_bl.settings.di.SettingsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsProviderFactory implements Factory {
    private final BusinessLogicModule featureModule;
    private final Provider keyProvider;

    public SettingsProviderFactory(BusinessLogicModule businessLogicModule, Provider keyProvider) {
        this.featureModule = businessLogicModule;
        this.keyProvider = keyProvider;
    }

    public static SettingsProviderFactory create(BusinessLogicModule businessLogicModule, Provider keyProvider) {
        return new SettingsProviderFactory(businessLogicModule, keyProvider);
    }

    public static SettingsComponentApi provideSettingsProvider(BusinessLogicModule businessLogicModule, SettingsDependencies settingsDependencies) {
        // If provideSettingsApi returns null, NullPointerException is thrown here instead of the
        // null being returned.
        return Preconditions.checkNotNullFromProvides(businessLogicModule.provideSettingsApi(settingsDependencies));
    }

    @Override
    public SettingsComponentApi get() {
        // The module is passed first, then the provider's value cast to SettingsDependencies; a
        // value of another type fails with ClassCastException.
        return provideSettingsProvider(featureModule, (SettingsDependencies) keyProvider.get());
    }
}
