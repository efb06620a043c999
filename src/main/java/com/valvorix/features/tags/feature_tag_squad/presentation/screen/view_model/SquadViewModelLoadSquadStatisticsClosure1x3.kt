/*
 * Handles the error path for the statistics load by folding the thrown error into the captured
 * intent's screen state through the view model's reducer.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelLoadSquadStatisticsClosure1x3(
    private val intent: SimpleSyntax<SquadLineUpState, *>,
    private val model: SquadViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // The same withError reducer serves the line-up and loaned-players error paths.
        intent.reduce { model.stateReducer.withError(state, error) }
    }
}
