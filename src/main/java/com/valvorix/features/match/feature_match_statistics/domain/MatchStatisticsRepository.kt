/*
 * Declares the suspending repository that returns a match's statistics tab data for a match id,
 * with failure reported through OperationResult.
 */
package com.valvorix.features.match.feature_match_statistics.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData

/**
 * Loads the statistics tab of one match.
 */
interface MatchStatisticsRepository {
    suspend fun loadStatistics(matchId: String): OperationResult<MatchStatisticsTabData>
}
