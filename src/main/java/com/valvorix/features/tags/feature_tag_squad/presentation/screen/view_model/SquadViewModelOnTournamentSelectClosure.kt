/*
 * Handles a tournament pick inside an Orbit intent. It stores the pick through the state reducer.
 * It then uses the button type selected in the updated state to decide whether the view model
 * reloads the best squad, the statistics or nothing.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentUiModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadScreenSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelOnTournamentSelectClosure(
    private val item: SelectorItemUIModel,
    private val model: SquadViewModel
) : suspend (SimpleSyntax<SquadLineUpState, SquadScreenSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<SquadLineUpState, SquadScreenSideEffect>) {
        // A payload that is not a TournamentUiModel becomes null and is still passed to the
        // reducer.
        val selectedTournament = item.payload as? TournamentUiModel
        syntax.reduce {
            model.stateReducer.onTournamentSelect(
                state = state,
                selectedTournament = selectedTournament
            )
        }
        // The state is read after the reduce, so this check sees the updated state; button types
        // other than BEST and STATISTICS start no load.
        when (syntax.state.selectedButtonType) {
            SquadButtonType.BEST -> {
                model.invokeLoadSquadBest()
            }

            SquadButtonType.STATISTICS -> {
                model.invokeLoadSquadStatistics()
            }

            else -> Unit
        }
    }
}
