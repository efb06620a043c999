/*
 * Loads a match's statistics tab data through ProfileSource.fetchProfile, wrapping the call in
 * ResultHandler so it yields an OperationResult, and logs a failure before handing it back.
 */
package com.valvorix.features.match.feature_match_statistics.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.features.match.feature_match_statistics.domain.MatchStatisticsSource

class MatchStatisticsRepositoryImpl(
    private val matchNetworkSource: ProfileSource,
    private val resultHandler: ResultHandler,
) : MatchStatisticsSource {
    /**
     * The id passes straight to fetchProfile, and onFailure only logs, so the caller still has to
     * check the returned result.
     */
    override suspend fun loadMatchStatisticsTabData(id: String): OperationResult<MatchStatisticsTabData> =
        resultHandler
            .handle { matchNetworkSource.fetchProfile(id) }
            .onFailure { Logger.logError(it) }
}
