/*
 * Declares a suspending lookup of statistics tab data by id, reporting success or failure as an
 * OperationResult rather than a bare value.
 */
package com.valvorix.features.match.feature_match_statistics.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData

/**
 * Source of the statistics tab data.
 */
interface MatchStatisticsSource {
    suspend fun loadMatchStatisticsTabData(id: String): OperationResult<MatchStatisticsTabData>
}
