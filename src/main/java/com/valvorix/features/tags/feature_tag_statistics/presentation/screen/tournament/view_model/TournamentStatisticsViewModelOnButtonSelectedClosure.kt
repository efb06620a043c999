/*
 * Reacts to a tab button: unless data is loading, it stores the chosen StatEntityType through the
 * state reducer, then starts the ranking load for that tab using the selected season.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * statType arrives untyped and is only narrowed to StatEntityType inside invoke.
 */
internal class TournamentStatisticsViewModelOnButtonSelectedClosure(
    private val statType: Any,
    private val viewModel: TournamentStatisticsViewModel,
) : suspend (SimpleSyntax<TournamentStatisticsScreenState, Nothing>) -> Unit {

    override suspend fun invoke(
        context: SimpleSyntax<TournamentStatisticsScreenState, Nothing>,
    ) {
        // Switching tabs is ignored while data is still loading
        if (context.state.loading) return
        val type = identity<StatEntityType>(statType)
        // The reduce must come first, because the load below reads selectedSeason from the state
        // after the switch; a type other than PLAYERS or TEAMS switches the tab without loading
        // anything.
        context.reduce { viewModel.stateReducer.switchStatEntityType(state = state, type = type) }
        when (type) {
            StatEntityType.PLAYERS -> viewModel.loadPlayersRankingStats(context.state.selectedSeason)
            StatEntityType.TEAMS -> viewModel.loadTeamsRankingStats(context.state.selectedSeason)
            else -> Unit
        }
    }
}
