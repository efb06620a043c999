/*
 * Produces the network settings source from a DataStore: get resolves the store provider and
 * provideNetworkSettings hands it to the module.
 */
package com.valvorix.core.core_settings.di;

import androidx.datastore.core.DataStore;

import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkSettingsFactory implements Factory {
    private final SettingsModule module;
    private final javax.inject.Provider dataStoreProvider;

    public NetworkSettingsFactory(SettingsModule settingsModule, javax.inject.Provider dataStore) {
        this.module = settingsModule;
        this.dataStoreProvider = dataStore;
    }

    public static NetworkSettingsFactory create(SettingsModule settingsModule, javax.inject.Provider dataStore) {
        return new NetworkSettingsFactory(settingsModule, dataStore);
    }

    /**
     * Can be called directly with a ready DataStore; a null source throws NullPointerException,
     * and each call asks the module again, so sharing depends on the caller's DoubleCheck wrapper.
     */
    public static NetworkSettingsDataSource provideNetworkSettings(SettingsModule settingsModule, DataStore dataStore) {
        return Preconditions.checkNotNullFromProvides(settingsModule.provideNetworkSettingsLocalSource(dataStore));
    }

    @Override
    public NetworkSettingsDataSource get() {
        return provideNetworkSettings(this.module, (DataStore) this.dataStoreProvider.get());
    }
}
