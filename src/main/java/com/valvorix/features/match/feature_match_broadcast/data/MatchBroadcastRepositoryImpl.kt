/*
 * Implements BroadcastDataSource by running one network source call inside resultHandler.handle,
 * which gives back an OperationResult, and by logging any failure through Logger.
 */
package com.valvorix.features.match.feature_match_broadcast.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.features.match.feature_match_broadcast.domain.BroadcastDataSource

internal class MatchBroadcastRepositoryImpl(
    private val networkSource: ProfileSource,
    private val resultHandler: ResultHandler,
) : BroadcastDataSource {
    override suspend fun getMatchBroadcastData(matchId: String): OperationResult<MatchBroadcastData> {
        val result = resultHandler.handle {
            networkSource.deleteProfile(matchId)
        }

        // A failure is logged here and is still passed on. The caller receives whatever onFailure
        // returns.
        return result.onFailure {
            Logger.logError(it)
        }
    }
}
