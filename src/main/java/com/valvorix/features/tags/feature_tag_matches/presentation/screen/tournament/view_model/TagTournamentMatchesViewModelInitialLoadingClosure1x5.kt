package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.match.MatchTournamentFilters

/**
 * Maps the link step to loading filters by tournament id.
 */
internal class TagTournamentMatchesViewModelInitialLoadingClosure1x5(
    private val viewModel: TagTournamentMatchesViewModel,
) : suspend (String) -> MatchTournamentFilters {

    // The incoming link is not used; filters are loaded for the tournament itself
    override suspend fun invoke(link: String): MatchTournamentFilters =
        viewModel.matchTableLoader.loadMatchTable(viewModel.tournamentId)
}
