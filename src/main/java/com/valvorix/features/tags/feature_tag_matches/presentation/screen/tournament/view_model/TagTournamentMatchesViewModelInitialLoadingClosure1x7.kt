/*
 * Ignores the filters it is given and returns the favourite match list from the view model's match
 * list loader, which is called with no arguments.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.match.MatchTournamentFilters
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData

internal class TagTournamentMatchesViewModelInitialLoadingClosure1x7(
    private val viewModel: TagTournamentMatchesViewModel,
) : suspend (MatchTournamentFilters) -> List<FavoriteMatchData> {

    override suspend fun invoke(filtersData: MatchTournamentFilters): List<FavoriteMatchData> =
        viewModel.matchListLoader.loadMatchList()
}
