/*
 * Wraps the view model's match list loader as a suspend function that accepts the
 * filters-and-seasons pair and returns favorite match data.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match.MatchTeamFilters
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournaments
import kotlin.Pair

internal class ClubMatchesViewModelInitialLoadingClosure1x2x6(
    private val viewModel: ClubMatchesViewModel,
) : suspend (Pair<MatchTeamFilters, TeamSeasonsAndTournaments>) -> List<FavoriteMatchData> {
    /**
     * The incoming pair is not read, because loadMatchList takes no arguments; its list is
     * returned unchanged.
     */
    override suspend fun invoke(dataPair: Pair<MatchTeamFilters, TeamSeasonsAndTournaments>): List<FavoriteMatchData> =
        viewModel.matchListLoader.loadMatchList()
}
