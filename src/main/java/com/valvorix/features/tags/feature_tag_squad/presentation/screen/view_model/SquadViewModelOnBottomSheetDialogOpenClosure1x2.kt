/*
 * Success callback for ranking stats requested when the bottom sheet opens. It merges the received
 * PlayerRankingStats into state through Orbit's reduce and stateReducer.selectRankStat.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelOnBottomSheetDialogOpenClosure1x2(
    private val intent: SimpleSyntax<SquadLineUpState, *>,
    private val model: SquadViewModel,
    private val attribute: PlayerStatAttribute,
) : suspend (PlayerRankingStats) -> Unit {
    override suspend fun invoke(data: PlayerRankingStats) {
        intent.reduce {
            // selectorType, unlike attribute, is read from the bottom sheet state inside reduce,
            // so it reflects the state when the result is applied.
            model.stateReducer.selectRankStat(
                state = state,
                rankingStats = data,
                attribute = attribute,
                type = state.rankStatsBottomSheetState.selectorType,
            )
        }
    }
}
