package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatEntry
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Puts the loaded team rank stats into the state for the selector [type] chosen in the
 * teams bottom sheet. The attribute selected there is kept, falling back to
 * [TeamStatAttribute.TOTAL_GOALS] when none is set.
 */
internal class TournamentStatisticsViewModelOnTeamsBottomSheetStatSelectClosure1x1(
    private val intent: SimpleSyntax<TournamentStatisticsScreenState, Nothing>,
    private val model: TournamentStatisticsViewModel,
    private val type: RankStatSelectorType,
) : suspend (TeamStatEntry) -> Unit {
    /**
     * Invoked with freshly loaded data; only the selector type changes here, and the attribute
     * already shown in the sheet is carried over.
     */
    override suspend fun invoke(data: TeamStatEntry) {
        intent.reduce {
            // With no attribute in the sheet state yet, total goals is used, so the reducer always
            // receives a non-null attribute.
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
