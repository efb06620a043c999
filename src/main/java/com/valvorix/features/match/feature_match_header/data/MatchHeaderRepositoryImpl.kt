/*
 * Loads match header data for an id by calling fetchProfileStats on the injected ProfileSource,
 * with the ResultHandler wrapping the call into an OperationResult. MatchHeaderModule binds this
 * class as the MatchHeaderInteractorParams that the interactor forwards to.
 */
package com.valvorix.features.match.feature_match_header.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderInteractorParams

class MatchHeaderRepositoryImpl(
    private val matchNetworkSource: ProfileSource,
    private val resultHandler: ResultHandler,
) : MatchHeaderInteractorParams {

    override suspend fun loadMatchHeader(id: String): OperationResult<MatchHeaderData> {
        // The onFailure step passes the error of a failed result to Logger.logError, and the
        // result of the whole chain is what the interactor receives.
        return resultHandler
            .handle { matchNetworkSource.fetchProfileStats(id) }
            .onFailure { Logger.logError(it) }
    }
}
