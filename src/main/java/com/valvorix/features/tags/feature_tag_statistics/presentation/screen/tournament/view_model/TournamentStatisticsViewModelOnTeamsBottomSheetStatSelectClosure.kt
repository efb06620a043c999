/*
 * Reacts to a stat being chosen in the teams bottom sheet by reading the selected season and stat
 * attribute from the current screen state and loading team stats for them. PER_GAME calls the
 * per-game attribute loader and ALL calls the team players loader; every other selector type does
 * nothing. Only a successful result is handled here: it is cast to a team stat entry and passed to
 * a follow-up closure, built with the same syntax, view model and type, which takes it from there.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatEntry
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Loads team rank stats for the selected attribute, either per game or in total, depending on the selector type.
internal class TournamentStatisticsViewModelOnTeamsBottomSheetStatSelectClosure(
    private val type: RankStatSelectorType,
    private val viewModel: TournamentStatisticsViewModel,
) : suspend (SimpleSyntax<TournamentStatisticsScreenState, Nothing>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<TournamentStatisticsScreenState, Nothing>) {
        when (type) {
            RankStatSelectorType.PER_GAME -> {
                // With no season selected the id becomes an empty string, and the load still runs
                // with it.
                val seasonId = syntax.state.selectedSeason?.id.orEmpty()
                // An unset attribute defaults to total goals, so the sheet always loads some stat.
                val selectedAttribute = syntax.state.rankStatsTeamsBottomSheetDialogState.statAttribute ?: TeamStatAttribute.TOTAL_GOALS

                viewModel.getTeamsPerGameRankStatInteractor
                    .loadTeamStat(seasonId, selectedAttribute)
                    .onSuccessSuspend {
                        // A success value that is not a TeamStatEntry throws ClassCastException
                        // here.
                        TournamentStatisticsViewModelOnTeamsBottomSheetStatSelectClosure1x1(syntax, viewModel, type)(it as TeamStatEntry)
                    }
            }
            RankStatSelectorType.ALL -> {
                val seasonId = syntax.state.selectedSeason?.id.orEmpty()
                val selectedAttribute = syntax.state.rankStatsTeamsBottomSheetDialogState.statAttribute ?: TeamStatAttribute.TOTAL_GOALS

                // In the ALL case the season id is passed as teamId, and the single selected
                // attribute is wrapped as a one-item filter list.
                viewModel.getTeamsRankStatInteractor
                    .loadTeamPlayers(
                        teamId = seasonId,
                        filters = listOf(selectedAttribute),
                    )
                    .onSuccessSuspend {
                        TournamentStatisticsViewModelOnTeamsBottomSheetStatSelectClosure1x2(syntax, viewModel, type)(it as TeamStatEntry)
                    }
            }
            else -> {}
        }
    }
}
