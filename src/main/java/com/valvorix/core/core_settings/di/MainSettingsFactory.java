/*
 * Supplies the main settings source by combining a DataStore, language settings and coroutine
 * dispatchers through the module's provideSettingsLocalSource. The factory stores three providers,
 * get resolves all of them on each call, and the static provide method lets callers pass ready
 * instances instead.
 */
package com.valvorix.core.core_settings.di;

import androidx.datastore.core.DataStore;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.language.LanguageSettings;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MainSettingsFactory implements Factory {
    private final SettingsModule module;
    private final javax.inject.Provider dataStoreProvider;
    private final javax.inject.Provider languageProvider;
    private final javax.inject.Provider coroutineDispatchersProvider;

    public MainSettingsFactory(SettingsModule settingsModule, javax.inject.Provider dataStore, javax.inject.Provider language, javax.inject.Provider coroutineDispatchers) {
        this.module = settingsModule;
        this.dataStoreProvider = dataStore;
        this.languageProvider = language;
        this.coroutineDispatchersProvider = coroutineDispatchers;
    }

    public static MainSettingsFactory create(SettingsModule settingsModule, javax.inject.Provider dataStore, javax.inject.Provider language, javax.inject.Provider coroutineDispatchers) {
        return new MainSettingsFactory(settingsModule, dataStore, language, coroutineDispatchers);
    }

    /**
     * A null result from the module throws NullPointerException here instead of reaching the
     * repositories that depend on main settings.
     */
    public static SettingsLocalSource provideMainSettings(SettingsModule settingsModule, DataStore dataStore, LanguageSettings language, CoroutineScopes coroutineDispatchers) {
        return Preconditions.checkNotNullFromProvides(settingsModule.provideSettingsLocalSource(dataStore, language, coroutineDispatchers));
    }

    @Override
    public SettingsLocalSource get() {
        // Arguments are resolved in order DataStore, language, dispatchers; because the providers
        // are raw, a provider yielding the wrong type fails only at run time with
        // ClassCastException.
        return provideMainSettings(this.module, (DataStore) this.dataStoreProvider.get(), (LanguageSettings) this.languageProvider.get(), (CoroutineScopes) this.coroutineDispatchersProvider.get());
    }
}
