/*
 * Turns a subscription on or off for a piece of content. Only MATCH content reaches the toggle
 * source. Match calls send the locale code from local settings as userId, and an error result is
 * logged before it is returned unchanged.
 */
package com.valvorix.core.core_content_subscriptions.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionRepository
import com.valvorix.core.core_network.source.ToggleSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

internal class ContentSubscriptionsRepositoryImpl(
    private val subscriptionsNetworkSource: ToggleSource,
    private val settingsLocalSource: SettingsLocalSource,
) : ContentSubscriptionRepository {

    override suspend fun setSubscriptionStatus(
        contentId: String,
        contentType: ContentType,
        enabled: Boolean,
    ): OperationResult<Boolean> = when (contentType) {
        ContentType.MATCH -> changeMatchSubscriptionStatus(contentId, enabled)
        else -> OperationResult.Success(enabled)
    }

    private suspend fun changeMatchSubscriptionStatus(
        matchId: String,
        enabled: Boolean,
    ): OperationResult<Boolean> {
        val result = subscriptionsNetworkSource.setEnabled(
            subscriptionId = matchId,
            enabled = enabled,
            userId = settingsLocalSource.getLocaleCode(),
        )
        // Only errors are logged; a success passes through silently, and the caller receives the
        // same error object either way.
        if (result is OperationResult.Error) {
            Logger.logError(result.error)
        }
        return result
    }

}
