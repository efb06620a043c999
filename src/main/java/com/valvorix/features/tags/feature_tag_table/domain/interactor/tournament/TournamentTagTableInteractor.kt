/*
 * Declares the suspending load of a tournament tag's season options by tag id, with the list
 * wrapped in OperationResult.
 */
package com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonOption

interface TournamentTagTableInteractor {
    suspend fun loadTournamentTags(tagId: String): OperationResult<List<SeasonOption>>
}
