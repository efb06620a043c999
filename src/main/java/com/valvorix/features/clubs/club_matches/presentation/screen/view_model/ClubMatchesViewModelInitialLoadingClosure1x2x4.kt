/*
 * Wraps the view model's loadMatches as a suspend function from String to a filters-and-seasons
 * pair, so it fits where that function type is expected.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match.MatchTeamFilters
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournaments
import kotlinx.coroutines.CoroutineScope

internal class ClubMatchesViewModelInitialLoadingClosure1x2x4(
    private val viewModel: ClubMatchesViewModel,
    private val launchScope: CoroutineScope,
) : suspend (String) -> Pair<MatchTeamFilters, TeamSeasonsAndTournaments> {
    /**
     * listState is ignored; the pair comes only from loadMatches, run in the captured scope.
     */
    override suspend fun invoke(listState: String): Pair<MatchTeamFilters, TeamSeasonsAndTournaments> =
        viewModel.loadMatches(launchScope)
}
