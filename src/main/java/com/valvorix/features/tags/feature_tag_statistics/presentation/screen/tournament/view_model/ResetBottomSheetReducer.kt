/*
 * Stateless reducer used when a rank stats bottom sheet is dismissed: it replaces both sheet
 * states with freshly constructed defaults. Because it is an object, every dismissal shares one
 * instance, which is harmless since it holds no data.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamsBottomSheetDialogState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Resets both bottom sheet dialog states to their defaults, keeping the rest of the state. */
internal object ResetBottomSheetReducer :
    (SimpleContext<TournamentStatisticsScreenState>) -> TournamentStatisticsScreenState {

    override fun invoke(
        scope: SimpleContext<TournamentStatisticsScreenState>,
    ): TournamentStatisticsScreenState {
        // Both sheets are reset, not only the visible one, so no loading flag or earlier selection
        // survives in either sheet. The copy keeps every other field of the screen state.
        return scope.state.copy(
            rankStatsPlayersBottomSheetDialogState = RankStatsPlayersBottomSheetDialogState(),
            rankStatsTeamsBottomSheetDialogState = RankStatsTeamsBottomSheetDialogState(),
        )
    }
}
