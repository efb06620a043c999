/*
 * Callback that receives player ranking data and stores it in the table screen state through the
 * captured Orbit intent.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TableViewModelLoadTournamentTopPlayersClosure2x1(
    private val intent: SimpleSyntax<TableScreenState, *>,
    private val viewModel: TableViewModel,
) : suspend (PlayerRankingStats) -> Unit {
    override suspend fun invoke(data: PlayerRankingStats) {
        intent.reduce {
            // The reducer builds the new state from the current state and the ranking data, and
            // reduce makes that the screen state.
            viewModel.reducer.withTopPlayers(state, data)
        }
    }
}
