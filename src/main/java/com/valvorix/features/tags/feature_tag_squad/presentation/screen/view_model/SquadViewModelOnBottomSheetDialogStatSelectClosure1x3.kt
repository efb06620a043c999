/*
 * Success callback with the same logic as the StatSelect 1x2 callback. The selector type is
 * captured at construction, and the attribute is read from state when the result lands. The
 * received PlayerRankingStats go through stateReducer.selectRankStat inside Orbit's reduce.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelOnBottomSheetDialogStatSelectClosure1x3(
    private val intent: SimpleSyntax<SquadLineUpState, *>,
    private val model: SquadViewModel,
    private val type: RankStatSelectorType,
) : suspend (PlayerRankingStats) -> Unit {
    override suspend fun invoke(data: PlayerRankingStats) {
        intent.reduce {
            // Because the state is read within the reducer, the result is combined with the latest
            // bottom sheet fields rather than those seen when the request started.
            model.stateReducer.selectRankStat(
                state = state,
                rankingStats = data,
                // Falls back to assists when no attribute has been chosen yet
                attribute = state.rankStatsBottomSheetState.statAttribute ?: PlayerStatAttribute.TOTAL_ATT_ASSIST,
                type = type,
            )
        }
    }
}
