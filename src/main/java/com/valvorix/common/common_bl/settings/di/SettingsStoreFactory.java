/*
 * Builds a SettingsRepository by calling SettingsModule.provideSettingsRepository with the user
 * settings store, the main settings store and the result handler, in that order. The other
 * settings providers here each take a SettingsRepository parameter, so a repository from this
 * method can feed them.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;

import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the SettingsRepository that every other settings factory takes as input.
 */
public abstract class SettingsStoreFactory implements Factory<SettingsRepository> {
    public static SettingsRepository provideSettingsRepository(SettingsModule instance,
                                                                UserDataSource userSettingsStore,
                                                                SettingsLocalSource mainSettingsStore,
                                                                ResultHandler resultHandler) {
        // A null from the module throws NullPointerException here, so callers get either a
        // non-null repository or an exception.
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(userSettingsStore, mainSettingsStore, resultHandler));
    }
}
