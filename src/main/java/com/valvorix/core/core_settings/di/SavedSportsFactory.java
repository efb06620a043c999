/*
 * Builds the saved sports source from three inputs: the main settings source, a DataStore and a
 * saved sport mapper. get resolves each provider in that order and passes the results to
 * provideSavedSports, which delegates to the module and throws NullPointerException if it returns
 * null.
 */
package com.valvorix.core.core_settings.di;

import androidx.datastore.core.DataStore;

import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.mapper.SavedSportMapper;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SavedSportsFactory implements Factory {
    private final SettingsModule module;
    private final javax.inject.Provider mainSettingsProvider;
    private final javax.inject.Provider dataStoreProvider;
    private final javax.inject.Provider mapperProvider;

    public SavedSportsFactory(SettingsModule settingsModule, javax.inject.Provider mainSettings, javax.inject.Provider dataStore, javax.inject.Provider mapper) {
        this.module = settingsModule;
        this.mainSettingsProvider = mainSettings;
        this.dataStoreProvider = dataStore;
        this.mapperProvider = mapper;
    }

    public static SavedSportsFactory create(SettingsModule settingsModule, javax.inject.Provider mainSettings, javax.inject.Provider dataStore, javax.inject.Provider mapper) {
        return new SavedSportsFactory(settingsModule, mainSettings, dataStore, mapper);
    }

    public static SavedSportsDataSource provideSavedSports(SettingsModule settingsModule, SettingsLocalSource mainSettings, DataStore dataStore, SavedSportMapper mapper) {
        return Preconditions.checkNotNullFromProvides(settingsModule.provideSavedSportsLocalSource(mainSettings, dataStore, mapper));
    }

    @Override
    public SavedSportsDataSource get() {
        // Within ComponentImpl the main settings and DataStore providers are memoized, so the
        // instances passed here are the same ones the component's other accessors expose; the
        // mapper provider is not memoized and may yield a new mapper.
        return provideSavedSports(this.module, (SettingsLocalSource) this.mainSettingsProvider.get(), (DataStore) this.dataStoreProvider.get(), (SavedSportMapper) this.mapperProvider.get());
    }
}
