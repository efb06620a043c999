package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.SeasonStatistics
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Loads the tournament seasons unless a load is already running and no reload is forced.
internal class TournamentStatisticsViewModelReloadDataClosure(
    private val forceReload: Boolean,
    private val viewModel: TournamentStatisticsViewModel,
) : suspend (SimpleSyntax<TournamentStatisticsScreenState, *>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<TournamentStatisticsScreenState, *>) {
        // A second call while loading is ignored unless forceReload is set, which lets a retry go
        // through an active load.
        if (syntax.state.loading && !forceReload) return

        viewModel.getTournamentSeasonsInteractor
            .loadTournamentSeasons(viewModel.tagObjectId)
            .onSuccessSuspend { result ->
                val tournamentSeasons = result as SeasonStatistics
                val fallbackSeason = tournamentSeasons.currentSeason ?: tournamentSeasons.seasons.firstOrNull()
                if (fallbackSeason == null) {
                    syntax.reduce { state.copy(seasons = tournamentSeasons.seasons) }
                    return@onSuccessSuspend
                }
                syntax.reduce {
                    // The fallback season is the first in the list; when the list is empty and no
                    // season is selected, only the season list is stored above.
                    state.copy(
                        selectedSeason = fallbackSeason,
                        seasons = tournamentSeasons.seasons,
                    )
                }
                // Uses the same fallback as the state above, so ranking stats load for exactly the
                // season shown as selected.
                viewModel.loadPlayersRankingStats(fallbackSeason)
            }
            .onErrorSuspend { error ->
                syntax.reduce { viewModel.stateReducer.createErrorState(error) }
            }
    }
}
