/*
 * A suspend callback, built with a fixed selector type, that stores a loaded team stat entry in
 * the screen state through one Orbit reduce.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatEntry
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Second handler of the teams bottom sheet selection; does the same reduction as
 * [TournamentStatisticsViewModelOnTeamsBottomSheetStatSelectClosure1x1].
 */
internal class TournamentStatisticsViewModelOnTeamsBottomSheetStatSelectClosure1x2(
    private val intent: SimpleSyntax<TournamentStatisticsScreenState, Nothing>,
    private val model: TournamentStatisticsViewModel,
    private val type: RankStatSelectorType,
) : suspend (TeamStatEntry) -> Unit {
    override suspend fun invoke(data: TeamStatEntry) {
        intent.reduce {
            // Here the roles are swapped relative to the full-team-stats callback: the type is
            // captured while the attribute is read from the teams sheet state at reduce time. With
            // no attribute picked, the state is rebuilt for TOTAL_GOALS under the captured type.
            model.stateReducer.updateTeamsRankStats(
                state = state,
                data = data,
                attribute =
                    state.rankStatsTeamsBottomSheetDialogState.statAttribute
                        ?: TeamStatAttribute.TOTAL_GOALS,
                type = type,
            )
        }
    }
}
