/*
 * Suspend step that, given team filters, loads the favorite-match info list through the view
 * model's getFavoriteMatchesInfoInteractor and returns that OperationResult unchanged.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchTeamFilters
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData

internal class TagTeamMatchesViewModelInitialLoadingClosure1x7(
    private val model: TagTeamMatchesViewModel,
) : suspend (MatchTeamFilters) -> OperationResult<List<FavoriteMatchData>> {

    /**
     * The filters argument is not used, since loadMatchList takes no parameters.
     */
    override suspend fun invoke(filters: MatchTeamFilters): OperationResult<List<FavoriteMatchData>> =
        model.getFavoriteMatchesInfoInteractor.loadMatchList()
}
