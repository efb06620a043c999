/*
 * Supplies the saved sport mapper from the module alone, with no other inputs.
 */
package com.valvorix.core.core_settings.di;

import com.valvorix.core.core_settings.data.mapper.SavedSportMapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MapperFactory implements Factory {
    private final SettingsModule module;

    public MapperFactory(SettingsModule settingsModule) {
        this.module = settingsModule;
    }

    public static MapperFactory create(SettingsModule settingsModule) {
        return new MapperFactory(settingsModule);
    }

    /**
     * Calls the module each time and throws NullPointerException on null; nothing is cached here,
     * so each get yields whatever the module returns for that call.
     */
    public static SavedSportMapper provideSettingsMapper(SettingsModule settingsModule) {
        return Preconditions.checkNotNullFromProvides(settingsModule.provideSettingsMapper());
    }

    @Override
    public SavedSportMapper get() {
        return provideSettingsMapper(this.module);
    }
}
