/*
 * Declares the suspending repository load of a tournament's season options by tournament id,
 * wrapped in OperationResult.
 */
package com.valvorix.features.tags.feature_tag_table.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonOption

interface TagTableRepository {
    suspend fun loadTournamentSeasons(tournamentId: String): OperationResult<List<SeasonOption>>
}
