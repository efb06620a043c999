/*
 * Suspending load keyed by matchId; the result is typed MatchShortInfoModel, so callers need no
 * cast.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel


interface MatchStatisticsLoader {

    suspend fun loadMatchStatistics(matchId: String): OperationResult<MatchShortInfoModel>
}
