/*
 * Turns CoreSettingsDependencies into a CoreSettingsApi through
 * AppServicesModule.provideSettingsCoreApi. get() resolves the single provider and then calls the
 * static proxyProvideSettings, which throws a NullPointerException if the module returns null. No
 * result is kept between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.core.core_settings.di.CoreSettingsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsFactory implements Factory<CoreSettingsApi> {
    private final AppServicesModule module;

    /**
     * Despite its name, this field yields CoreSettingsDependencies, which is the module's input,
     * not the CoreSettingsApi this factory outputs.
     */
    private final Provider<CoreSettingsDependencies> settingsProvider;

    public SettingsFactory(AppServicesModule module,
                           Provider<CoreSettingsDependencies> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    public static SettingsFactory create(AppServicesModule module,
                                         Provider<CoreSettingsDependencies> settingsProvider) {
        return new SettingsFactory(module, settingsProvider);
    }

    public static CoreSettingsApi proxyProvideSettings(AppServicesModule instance,
                                                       CoreSettingsDependencies coreSettingDependencies) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsCoreApi(coreSettingDependencies));
    }

    @Override
    public CoreSettingsApi get() {
        return proxyProvideSettings(module, settingsProvider.get());
    }
}
