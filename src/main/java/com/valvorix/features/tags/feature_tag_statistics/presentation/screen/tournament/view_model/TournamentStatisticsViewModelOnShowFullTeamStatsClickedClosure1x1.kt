/*
 * A suspend callback that receives a loaded team stat entry and folds it into the screen state
 * with a single Orbit reduce, pairing it with the attribute captured at construction.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatEntry
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Puts the loaded team rank stats into the state for [attribute], keeping the selector
 * type currently set in the teams bottom sheet.
 */
internal class TournamentStatisticsViewModelOnShowFullTeamStatsClickedClosure1x1(
    private val intent: SimpleSyntax<TournamentStatisticsScreenState, Nothing>,
    private val model: TournamentStatisticsViewModel,
    private val attribute: TeamStatAttribute,
) : suspend (TeamStatEntry) -> Unit {
    override suspend fun invoke(data: TeamStatEntry) {
        intent.reduce {
            // Only the attribute is fixed at construction; the teams sheet's selector type comes
            // from the state seen by the reduce block, so it reflects the latest selection.
            model.stateReducer.updateTeamsRankStats(
                state = state,
                data = data,
                attribute = attribute,
                type = state.rankStatsTeamsBottomSheetDialogState.selectorType,
            )
        }
    }
}
