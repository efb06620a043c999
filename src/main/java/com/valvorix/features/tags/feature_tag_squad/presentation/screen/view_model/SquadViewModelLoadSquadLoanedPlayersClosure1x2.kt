/*
 * Handles the error path for the loaned-players load by folding the thrown error into screen state
 * through the view model's reducer.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelLoadSquadLoanedPlayersClosure1x2(
    private val intent: SimpleSyntax<SquadLineUpState, *>,
    private val model: SquadViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // The state is read inside reduce, not captured at construction.
        intent.reduce { model.stateReducer.withError(state, error) }
    }
}
