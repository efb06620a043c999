/*
 * Implements PageRepository. It wraps an ItemSource.fetchItems call in resultHandler.handle,
 * adding the locale code from SettingsLocalSource as the token. Failures are logged through Logger
 * before the result is returned.
 */
package com.valvorix.common.common_bl.page.data

import com.valvorix.common.common_bl.page.domen.PageRepository
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.FeedIntent
import com.valvorix.core.core_network.source.ItemSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

internal class PageRepositoryImpl(
    private val resultHandler: ResultHandler,
    private val settingsLocalSource: SettingsLocalSource,
    private val pageNetworkSource: ItemSource,
) : PageRepository {

    override suspend fun getPageShareLink(
        intent: FeedIntent,
    ) =
        resultHandler.handle {
            // The locale code is read inside the handled block, so it is fetched again on every
            // call.
            pageNetworkSource.fetchItems(
                intent = intent,
                token = settingsLocalSource.getLocaleCode(),
            )
        }.onFailure { Logger.logError(it) }
}
