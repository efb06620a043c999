/*
 * Suspend function object, run with an Orbit intent's syntax, that clears the rank stats bottom
 * sheet when it is dismissed.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelOnBottomSheetDialogDismissClosure : suspend (SimpleSyntax<SquadLineUpState, *>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<SquadLineUpState, *>) {
        // Resets the bottom sheet to its default state
        intent.reduce {
            // copy keeps every other SquadLineUpState field, while a freshly constructed sheet
            // state replaces any statAttribute or selectorType held before.
            state.copy(rankStatsBottomSheetState = RankStatsPlayersBottomSheetDialogState())
        }
    }
}
