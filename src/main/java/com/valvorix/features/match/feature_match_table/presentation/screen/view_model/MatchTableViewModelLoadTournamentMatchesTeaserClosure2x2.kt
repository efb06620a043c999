/*
 * Chains a favorites load after teaser matches arrive: on each call it asks the view model's
 * getFavoriteMatchesInfoInteractor for its match list and returns that OperationResult unchanged,
 * without touching screen state, so handling any failure is left to the caller.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData

internal class MatchTableViewModelLoadTournamentMatchesTeaserClosure2x2(
    private val viewModel: MatchTableViewModel,
) : suspend (List<TeaserMatchModel>) -> OperationResult<List<FavoriteMatchData>> {

    // The incoming list only triggers the reload; its contents are not used.
    override suspend fun invoke(list: List<TeaserMatchModel>): OperationResult<List<FavoriteMatchData>> =
        viewModel.getFavoriteMatchesInfoInteractor.loadMatchList()
}
