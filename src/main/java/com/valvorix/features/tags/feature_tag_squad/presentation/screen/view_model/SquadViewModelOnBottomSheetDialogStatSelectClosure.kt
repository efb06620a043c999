/*
 * Handles a pick in the stat-selector bottom sheet inside an Orbit intent. It first reduces the
 * state through a separate closure. It then reads the selector type from the item's payload and,
 * for ALL or PER_GAME, requests stats for the single tag object id from the matching interactor.
 * The result goes to onSuccessSuspend with a closure chosen per branch, which gets the syntax, the
 * view model and the selector type.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadScreenSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelOnBottomSheetDialogStatSelectClosure(
    private val item: SelectorItemUIModel,
    private val model: SquadViewModel
) : suspend (SimpleSyntax<SquadLineUpState, SquadScreenSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<SquadLineUpState, SquadScreenSideEffect>) {
        // The reduce runs before the state is read below, so both requests use the state as this
        // reduce left it.
        syntax.reduce(SquadViewModelOnBottomSheetDialogStatSelectClosure1x1(model))
        val selectorType = item.payload.identity<RankStatSelectorType>()

        when (selectorType) {
            RankStatSelectorType.ALL -> {
                // A null search pattern is passed as an empty string, and a missing stat attribute
                // falls back to TOTAL_ATT_ASSIST.
                model.playersRankStatInteractor.fetchPlayerStats(
                    season = syntax.state.searchPattern.orEmpty(),
                    statAttribute = syntax.state.statsState.attribute ?: PlayerStatAttribute.TOTAL_ATT_ASSIST,
                    playerIds = listOf(model.tagObjectId)
                ).onSuccessSuspend(
                    SquadViewModelOnBottomSheetDialogStatSelectClosure1x3(syntax, model, selectorType)
                )
            }

            // Same inputs as the ALL branch, but through the per-game interactor and with a
            // different success closure.
            RankStatSelectorType.PER_GAME -> {
                model.playersPerGameRankStatInteractor.loadPlayerStats(
                    season = syntax.state.searchPattern.orEmpty(),
                    statAttribute = syntax.state.statsState.attribute ?: PlayerStatAttribute.TOTAL_ATT_ASSIST,
                    playerIds = listOf(model.tagObjectId)
                ).onSuccessSuspend(
                    SquadViewModelOnBottomSheetDialogStatSelectClosure1x2(syntax, model, selectorType)
                )
            }

            else -> Unit
        }
    }
}
