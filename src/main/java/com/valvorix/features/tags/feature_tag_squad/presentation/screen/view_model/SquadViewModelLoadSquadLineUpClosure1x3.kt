/*
 * Reports a failed squad line-up load by reducing the thrown error into the screen state of the
 * captured Orbit intent.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelLoadSquadLineUpClosure1x3(
    private val intent: SimpleSyntax<SquadLineUpState, *>,
    private val model: SquadViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // The state is read inside reduce, so the error is applied to the latest state.
        intent.reduce { model.stateReducer.withError(state, error) }
    }
}
