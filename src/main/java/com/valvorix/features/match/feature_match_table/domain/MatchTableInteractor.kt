/*
 * Declares the single suspending use case behind the table tab, returning its data for a match id
 * as an OperationResult.
 */
package com.valvorix.features.match.feature_match_table.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchTableTabData

/**
 * Loads the table tab of one match: its season first, then the table of that season.
 */
interface MatchTableInteractor {
    suspend fun execute(matchId: String): OperationResult<MatchTableTabData>
}
