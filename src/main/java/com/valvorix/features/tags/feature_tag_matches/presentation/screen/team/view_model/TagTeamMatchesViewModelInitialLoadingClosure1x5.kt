package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchTeamFilters

/**
 * Loads the head-to-head team filters for this tag during initial loading.
 */
internal class TagTeamMatchesViewModelInitialLoadingClosure1x5(
    private val model: TagTeamMatchesViewModel,
) : suspend (String) -> OperationResult<MatchTeamFilters> {

    // The passed id is ignored; the view model's own tag id is used instead.
    override suspend fun invoke(objectId: String): OperationResult<MatchTeamFilters> =
        model.getTeamFiltersInteractor.loadHeadToHead(model.tagObjectId).map { it as MatchTeamFilters }
}
