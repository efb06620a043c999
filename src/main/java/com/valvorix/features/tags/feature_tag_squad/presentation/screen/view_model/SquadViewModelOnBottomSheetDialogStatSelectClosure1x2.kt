/*
 * Success callback for ranking stats after a selector type is picked. type is fixed when the
 * callback is created. The attribute is taken from the bottom sheet state when the result is
 * applied. Orbit's reduce stores the outcome of stateReducer.selectRankStat.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelOnBottomSheetDialogStatSelectClosure1x2(
    private val intent: SimpleSyntax<SquadLineUpState, *>,
    private val model: SquadViewModel,
    private val type: RankStatSelectorType,
) : suspend (PlayerRankingStats) -> Unit {
    override suspend fun invoke(data: PlayerRankingStats) {
        intent.reduce {
            // statAttribute is read inside reduce, so an attribute set while the request was
            // running is the one used.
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
