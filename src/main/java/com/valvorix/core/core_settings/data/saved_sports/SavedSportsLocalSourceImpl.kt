/*
 * Keeps one selected Sport per feed (main, news and posts) inside a DataStore of Settings. Reads
 * take the first emission, treat a stored selection with an empty id as absent, map it with the
 * locale code and fall back to Sport.DEFAULT. Writes rebuild Settings with toBuilder and replace
 * one feed's selection. Every method shares a locale code that is fetched once and kept in the
 * instance.
 */
package com.valvorix.core.core_settings.data.saved_sports

import androidx.datastore.core.DataStore
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.mapper.SavedSportMapper
import kotlinx.coroutines.flow.firstOrNull

internal class SavedSportsLocalSourceImpl(
    private val settingsLocalSource: SettingsLocalSource,
    private val settingsDataStore: DataStore<Settings>,
    private val settingsMapper: SavedSportMapper,
) : SavedSportsDataSource {

    // Locale code is read once from the settings source and reused afterwards
    private var cachedLocaleCode: String? = null

    /**
     * Reads only the first emission; an empty data flow also yields Sport.DEFAULT.
     */
    override suspend fun observeSavedSports(): Sport {
        // Reads the main-feed selection; an empty id turns it into null, so the mapper sees no
        // selection.
        val preference = settingsDataStore.data.firstOrNull()?.selectedSportInMainFeed
            ?.takeIf { it.id.isNotEmpty() }
        return settingsMapper.toSportModel(
            preference,
            getLocaleCode(),
        ) ?: Sport.DEFAULT
    }

    override suspend fun getSavedSports(): Sport {
        // Same read rules as the main-feed read, but for the news-feed selection.
        val preference = settingsDataStore.data.firstOrNull()?.selectedSportInNewsFeed
            ?.takeIf { it.id.isNotEmpty() }
        return settingsMapper.toSportModel(
            preference,
            getLocaleCode(),
        ) ?: Sport.DEFAULT
    }

    override suspend fun clearSavedSports(): Sport {
        // Returns the posts-feed selection through the same read path and writes nothing.
        val preference = settingsDataStore.data.firstOrNull()?.selectedSportInPostsFeed
            ?.takeIf { it.id.isNotEmpty() }
        return settingsMapper.toSportModel(
            preference,
            getLocaleCode(),
        ) ?: Sport.DEFAULT
    }

    override suspend fun updateSavedSport(sportModel: Sport) {
        // updateData runs this read-modify-write atomically; toBuilder keeps every other field,
        // and only the main-feed selection is replaced.
        settingsDataStore.updateData { preferences ->
            preferences.toBuilder().apply {
                setSelectedSportInMainFeed(settingsMapper.toSelectedSport(
                    sportModel,
                    getLocaleCode(),
                ))
            }.build()
        }
    }

    override suspend fun removeSavedSport(sportModel: Sport) {
        // Same write path, replacing only the news-feed selection.
        settingsDataStore.updateData { preferences ->
            preferences.toBuilder().apply {
                setSelectedSportInNewsFeed(settingsMapper.toSelectedSport(
                    sportModel,
                    getLocaleCode(),
                ))
            }.build()
        }
    }

    override suspend fun addSavedSport(sportModel: Sport) {
        // Same write path, replacing only the posts-feed selection.
        settingsDataStore.updateData { preferences ->
            preferences.toBuilder().apply {
                setSelectedSportInPostsFeed(settingsMapper.toSelectedSport(
                    sportModel,
                    getLocaleCode(),
                ))
            }.build()
        }
    }

    private suspend fun getLocaleCode(): String {
        // The source is queried only while the cache is null; after the first call returns, each
        // caller reuses the stored code.
        return cachedLocaleCode ?: settingsLocalSource.getLocaleCode().also {
            cachedLocaleCode = it
        }
    }
}
