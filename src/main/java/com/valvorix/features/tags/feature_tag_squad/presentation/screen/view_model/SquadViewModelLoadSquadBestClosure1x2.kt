/*
 * Handles a successful player-ranking request. It reduces the received stats into squad state
 * through the shared reducer's reduceBestData, inside a reduce on the Orbit syntax context it was
 * built with.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelLoadSquadBestClosure1x2(
    private val context: SimpleSyntax<SquadLineUpState, Nothing>,
    private val model: SquadViewModel,
) : suspend (PlayerRankingStats) -> Unit {
    override suspend fun invoke(data: PlayerRankingStats) {
        context.reduce { model.stateReducer.reduceBestData(state, data) }
    }
}
