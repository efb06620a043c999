/*
 * Loads the sports list from the network in the locale code from local settings and returns that
 * result as it came. Error results are logged first and still returned, so callers must handle
 * them.
 */
package com.valvorix.features.feed.feature_feed_post.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.source.SportsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsSettingsRepository

internal class SportsRepositoryImpl(
    private val sportsNetworkSource: SportsNetworkSource,
    private val settingsLocalSource: SettingsLocalSource
) : PostsSettingsRepository {
    override suspend fun loadSavedSports(): OperationResult<List<Sport>> {
        val selectedLanguage = settingsLocalSource.getLocaleCode()
        // also only adds logging; it does not change the returned result.
        return sportsNetworkSource.getSports(selectedLanguage).also {
            if (it is OperationResult.Error) Logger.logError(it.error)
        }
    }
}
