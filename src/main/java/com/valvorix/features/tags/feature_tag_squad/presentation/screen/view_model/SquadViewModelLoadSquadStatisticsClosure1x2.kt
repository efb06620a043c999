/*
 * Receives the paired team and player ranking statistics from a successful load and writes both
 * into the squad screen state in one reduction.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.line_up.LineUpTeam
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelLoadSquadStatisticsClosure1x2(
    private val intent: SimpleSyntax<SquadLineUpState, *>,
    private val model: SquadViewModel,
) : suspend (Pair<LineUpTeam, PlayerRankingStats>) -> Unit {
    override suspend fun invoke(data: Pair<LineUpTeam, PlayerRankingStats>) {
        // The first (LineUpTeam) and second (PlayerRankingStats) values go to withStatistics in
        // one call, so both parts update together.
        intent.reduce { model.stateReducer.withStatistics(state, data.first, data.second) }
    }
}
