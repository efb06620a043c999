/*
 * A suspend callback that takes the loaded player ranking data and applies it through one Orbit
 * reduce on the captured intent, so the result is built from the state current when the data
 * arrives.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Puts the loaded player rank stats into the state for [attribute], keeping the selector
 * type currently set in the players bottom sheet.
 */
internal class TournamentStatisticsViewModelOnShowFullPlayerStatsClickedClosure1x1(
    private val intent: SimpleSyntax<TournamentStatisticsScreenState, Nothing>,
    private val model: TournamentStatisticsViewModel,
    private val attribute: PlayerStatAttribute,
) : suspend (PlayerRankingStats) -> Unit {
    override suspend fun invoke(data: PlayerRankingStats) {
        intent.reduce {
            // The selector type is read inside the reduce block rather than captured, so a type
            // changed in the sheet after this closure was built is still used.
            model.stateReducer.updatePlayersRankStats(
                state = state,
                data = data,
                attribute = attribute,
                type = state.rankStatsPlayersBottomSheetDialogState.selectorType,
            )
        }
    }
}
