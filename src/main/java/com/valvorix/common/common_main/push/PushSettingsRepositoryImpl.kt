/*
 * Sends push setting updates to the network source and logs any failure, but still returns the
 * result unchanged so the caller can react to errors.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PushSettingsNetworkSource

class PushSettingsRepositoryImpl(
    private val pushSettingsNetworkSource: PushSettingsNetworkSource,
    private val resultHandler: ResultHandler,
) : PushSettingsRepository {

    override suspend fun setPushMatchesEnabled(
        token: String,
        language: String,
        pushEnableAll: Boolean,
        pushEnableMatches: Boolean,
    ): OperationResult<Unit> {
        // The network source already returns an OperationResult, so an error is only logged here,
        // not wrapped or mapped.
        val result = pushSettingsNetworkSource.setPushMatchesEnabled(token, language, pushEnableAll, pushEnableMatches)
        if (result is OperationResult.Error) {
            Logger.logError(result.error)
        }
        return result
    }

    /**
     * Unlike the other two setters, this call goes through resultHandler.handle, and onFailure
     * logs the error of a failed result.
     */
    override suspend fun setPushSocialEnabled(
        token: String,
        language: String,
        social: Boolean,
        newsOn: Boolean,
    ): OperationResult<Boolean> =
        resultHandler.handle { pushSettingsNetworkSource.setPushSocialEnabled(token, language, social, newsOn) }
            .onFailure { Logger.logError(it) }

    override suspend fun setPushNewsEnabled(
        token: String,
        language: String,
        pushEnableNews: Boolean,
    ): OperationResult<Unit> {
        // The network source takes the flag before the language, the reverse of this method's
        // parameter order.
        val result = pushSettingsNetworkSource.setPushNewsEnabled(token, pushEnableNews, language)
        if (result is OperationResult.Error) {
            Logger.logError(result.error)
        }
        return result
    }
}
