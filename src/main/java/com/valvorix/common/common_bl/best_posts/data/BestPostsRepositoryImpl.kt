/*
 * Loads best posts for a sport from the network. The request is tagged with the locale code stored
 * in settings, and the outcome is wrapped in an OperationResult through ResultHandler.
 */
package com.valvorix.common.common_bl.best_posts.data

import com.valvorix.common.common_bl.best_posts.domen.BestPostsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.DetailSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

class BestPostsRepositoryImpl(
    private val resultHandler: ResultHandler,
    private val settingsLocalSource: SettingsLocalSource,
    private val bestPostsNetworkSource: DetailSource
) : BestPostsRepository {

    override suspend fun loadBestPosts(sportId: String): OperationResult<List<@JvmWildcard Any>> {
        // The settings lookup and the network fetch both run inside the block passed to handle.
        // Whatever handle does with a failure therefore applies to each of them alike.
        return resultHandler.handle {
            bestPostsNetworkSource.fetchDetails(
                sportId = sportId,
                language = settingsLocalSource.getLocaleCode()
            )
        }
    }
}
