/*
 * Handles a failed request. The Throwable and the current squad state go to the shared reducer's
 * reduceError, and its result becomes the new state of the stored Orbit context.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelLoadSquadBestClosure1x3(
    private val context: SimpleSyntax<SquadLineUpState, Nothing>,
    private val model: SquadViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        context.reduce { model.stateReducer.reduceError(state, error) }
    }
}
