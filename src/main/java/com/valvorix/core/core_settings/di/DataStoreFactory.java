/*
 * Adapts the module's DataStore creation to a provider: get fetches a Context from its provider
 * and passes it with the module to provideDataStore.
 */
package com.valvorix.core.core_settings.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DataStoreFactory implements Factory {
    private final SettingsModule module;
    private final javax.inject.Provider contextProvider;

    public DataStoreFactory(SettingsModule settingsModule, javax.inject.Provider context) {
        this.module = settingsModule;
        this.contextProvider = context;
    }

    public static DataStoreFactory create(SettingsModule settingsModule, javax.inject.Provider context) {
        return new DataStoreFactory(settingsModule, context);
    }

    /**
     * Throws NullPointerException if the module returns null; a new store is requested on every
     * call, and ComponentImpl memoizes it with DoubleCheck so one store exists per component.
     */
    public static DataStore provideDataStore(SettingsModule settingsModule, Context context) {
        return (DataStore) Preconditions.checkNotNullFromProvides(settingsModule.provideSettingsDataStore(context));
    }

    @Override
    public DataStore get() {
        return provideDataStore(this.module, (Context) this.contextProvider.get());
    }
}
