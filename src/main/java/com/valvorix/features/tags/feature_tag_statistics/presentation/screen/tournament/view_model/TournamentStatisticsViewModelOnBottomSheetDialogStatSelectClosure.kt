/*
 * Handles a stat picked in the bottom-sheet selector: it first applies a state reduction, then
 * reads the item's payload as a RankStatSelectorType and hands it to the players or teams handler
 * on the view model, chosen by the entity tab currently in state.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TournamentStatisticsViewModelOnBottomSheetDialogStatSelectClosure(
    private val item: SelectorItemUIModel,
    private val viewModel: TournamentStatisticsViewModel,
) : suspend (SimpleSyntax<TournamentStatisticsScreenState, Nothing>) -> Unit {

    override suspend fun invoke(
        context: SimpleSyntax<TournamentStatisticsScreenState, Nothing>,
    ) {
        // This reduction runs before the routing below, so the tab read from context.state
        // afterwards is the state as this reduction left it.
        context.reduce(TournamentStatisticsViewModelOnBottomSheetDialogStatSelectClosure1x1(viewModel))
        val statType = identity<RankStatSelectorType>(item.payload)
        // The selected stat is routed by the entity tab currently shown
        when (context.state.statEntityType) {
            // Any other entity type falls to the else branch, so the pick is dropped even though
            // the reduction above has already been applied.
            StatEntityType.PLAYERS -> viewModel.onPlayersBottomSheetStatSelect(statType)
            StatEntityType.TEAMS -> viewModel.onTeamsBottomSheetStatSelect(statType)
            else -> Unit
        }
    }
}
