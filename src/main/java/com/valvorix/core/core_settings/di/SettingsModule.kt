/*
 * Wires the settings data layer: a single proto DataStore backed by user_prefs.proto feeds the
 * settings, network settings, saved sports and user data sources. Dagger supplies Context,
 * LanguageSettings and CoroutineScopes from outside this module. SavedSportsLocalSourceImpl
 * depends on the SettingsLocalSource provided here as well as on the store. None of the providers
 * carries a scope, so each injection builds new source objects over the shared store.
 */
package com.valvorix.core.core_settings.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.SettingsSerializer
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSourceImpl
import com.valvorix.core.core_settings.data.mapper.SavedSportMapper
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSourceImpl
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSourceImpl
import com.valvorix.core.core_settings.data.user.UserDataLocalSourceImpl
import com.valvorix.core.core_settings.data.user.UserDataSource
import dagger.Module
import dagger.Provides

@Module
internal class SettingsModule {
    /**
     * Every provider that needs the store goes through this getter, so all sources read and write
     * the same file.
     */
    @Provides
    fun provideSettingsDataStore(context: Context): DataStore<Settings> = context.settingsDataStore

    @Provides
    fun provideSettingsMapper(): SavedSportMapper {
        return SavedSportMapper()
    }

    @Provides
    fun provideSettingsLocalSource(
        settingsDataStore: DataStore<Settings>,
        languagesProvider: LanguageSettings,
        appScopeProvider: CoroutineScopes,
    ): SettingsLocalSource {
        return SettingsLocalSourceImpl(settingsDataStore, languagesProvider, appScopeProvider)
    }

    @Provides
    fun provideNetworkSettingsLocalSource(settingsDataStore: DataStore<Settings>): NetworkSettingsDataSource {
        return NetworkSettingsLocalSourceImpl(settingsDataStore)
    }

    @Provides
    fun provideSavedSportsLocalSource(
        settingsLocalSource: SettingsLocalSource,
        settingsDataStore: DataStore<Settings>,
        settingsMapper: SavedSportMapper,
    ): SavedSportsDataSource {
        // Receives both the higher-level settings source and the raw store, so saved sports can
        // reach settings through either path.
        return SavedSportsLocalSourceImpl(settingsLocalSource, settingsDataStore, settingsMapper)
    }

    @Provides
    fun provideUserDataLocalSource(
        settingsDataStore: DataStore<Settings>,
    ): UserDataSource {
        return UserDataLocalSourceImpl(settingsDataStore)
    }

    /**
     * The dataStore delegate creates the store on first access and returns the same instance
     * afterwards, using SettingsSerializer to read and write Settings.
     */
    private val Context.settingsDataStore: DataStore<Settings> by dataStore(
        fileName = "user_prefs.proto",
        serializer = SettingsSerializer,
    )

}
