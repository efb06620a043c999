/*
 * Reloads the players' rank stats after the per-game or all-games selector changes. It reads the
 * selected season and the current stat attribute from state, and takes the tag object id from the
 * view model. It then picks one of two interactors by selector type and writes the result back
 * through the state reducer. Other selector types do nothing.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TournamentStatisticsViewModelOnPlayersBottomSheetStatSelectClosure(
    private val type: RankStatSelectorType,
    private val viewModel: TournamentStatisticsViewModel,
) : suspend (SimpleSyntax<TournamentStatisticsScreenState, Nothing>) -> Unit {

    override suspend fun invoke(
        context: SimpleSyntax<TournamentStatisticsScreenState, Nothing>,
    ) {
        val season = context.state.selectedSeason
        // With no selected season a load still runs, with a blank id passed as teamId.
        val seasonId = season?.id ?: ""
        // TOTAL_ATT_ASSIST is used when the players dialog holds no attribute yet.
        val attribute = context.state.rankStatsPlayersBottomSheetDialogState.statAttribute ?: PlayerStatAttribute.TOTAL_ATT_ASSIST
        // The view model's tagObjectId is sent as the single filter entry.
        val tournaments = listOf(viewModel.tagObjectId)

        when (type) {
            RankStatSelectorType.PER_GAME -> {
                viewModel.getPlayersPerGameRankStatInteractor.loadPlayerStats(
                    teamId = seasonId,
                    attribute = attribute,
                    filters = tournaments,
                ).onSuccessSuspend { data ->
                    context.reduce {
                        // The attribute is read again inside reduce, from the state current when
                        // the load finished, with the same TOTAL_ATT_ASSIST fallback.
                        viewModel.stateReducer.updatePlayersRankStats(
                            state = state,
                            data = data,
                            attribute = state.rankStatsPlayersBottomSheetDialogState.statAttribute ?: PlayerStatAttribute.TOTAL_ATT_ASSIST,
                            type = type,
                        )
                    }
                }
            }
            RankStatSelectorType.ALL -> {
                // This follows the same path as PER_GAME, but goes through
                // getPlayersRankStatInteractor.fetchPlayerStats, and the result is stored with
                // type ALL.
                viewModel.getPlayersRankStatInteractor.fetchPlayerStats(
                    teamId = seasonId,
                    attribute = attribute,
                    filters = tournaments,
                ).onSuccessSuspend { data ->
                    context.reduce {
                        viewModel.stateReducer.updatePlayersRankStats(
                            state = state,
                            data = data,
                            attribute = state.rankStatsPlayersBottomSheetDialogState.statAttribute ?: PlayerStatAttribute.TOTAL_ATT_ASSIST,
                            type = type,
                        )
                    }
                }
            }
            else -> Unit
        }
    }
}
