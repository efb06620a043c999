/*
 * Failure callback for the data load. It hands whatever Throwable it receives to an
 * ApplyErrorReducer, so the view model's state reducer turns it into the screen's error state.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelLoadDataClosure1x2x2(
    private val intent: SimpleSyntax<SquadLineUpState, *>,
    private val viewModel: SquadViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        intent.reduce(ApplyErrorReducer(viewModel = viewModel, error = e))
    }
}
