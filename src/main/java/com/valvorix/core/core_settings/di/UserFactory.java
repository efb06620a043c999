/*
 * Produces the user data source by resolving a DataStore and handing it to the module's
 * provideUserDataLocalSource.
 */
package com.valvorix.core.core_settings.di;

import androidx.datastore.core.DataStore;

import com.valvorix.core.core_settings.data.user.UserDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserFactory implements Factory {
    private final SettingsModule module;
    private final javax.inject.Provider dataStoreProvider;

    public UserFactory(SettingsModule settingsModule, javax.inject.Provider dataStore) {
        this.module = settingsModule;
        this.dataStoreProvider = dataStore;
    }

    public static UserFactory create(SettingsModule settingsModule, javax.inject.Provider dataStore) {
        return new UserFactory(settingsModule, dataStore);
    }

    /**
     * Rejects a null source with NullPointerException; the factory keeps no instance, so repeated
     * get calls build again unless wrapped in DoubleCheck as ComponentImpl does.
     */
    public static UserDataSource provideUserDataSource(SettingsModule settingsModule, DataStore dataStore) {
        return Preconditions.checkNotNullFromProvides(settingsModule.provideUserDataLocalSource(dataStore));
    }

    @Override
    public UserDataSource get() {
        return provideUserDataSource(this.module, (DataStore) this.dataStoreProvider.get());
    }
}
