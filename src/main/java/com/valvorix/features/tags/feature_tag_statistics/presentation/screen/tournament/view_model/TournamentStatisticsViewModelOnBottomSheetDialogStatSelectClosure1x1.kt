/*
 * Reducer run when a stat is picked in a rank stats bottom sheet: it marks the sheet for the
 * screen's current entity type as loading. The teams sheet is handled inline, while the players
 * case is delegated to the view model's stateReducer.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TournamentStatisticsViewModelOnBottomSheetDialogStatSelectClosure1x1(
    private val viewModel: TournamentStatisticsViewModel,
) : (SimpleContext<TournamentStatisticsScreenState>) -> TournamentStatisticsScreenState {

    override fun invoke(
        scope: SimpleContext<TournamentStatisticsScreenState>,
    ): TournamentStatisticsScreenState = with(viewModel.stateReducer) {
        // Only the sheet of the entity tab shown, the one the stat was picked in, is set loading.
        if (scope.state.statEntityType == StatEntityType.TEAMS) {
            // The nested copy sets only the loading flag, so the rest of the teams sheet state and
            // the rest of the screen state are kept.
            scope.state.copy(rankStatsTeamsBottomSheetDialogState = scope.state.rankStatsTeamsBottomSheetDialogState.copy(loading = true))
        } else {
            // Every statEntityType other than TEAMS takes this branch, so any new entity type
            // would also be routed to the players sheet.
            showPlayersRankStatsBottomSheet(scope.state)
        }
    }
}
