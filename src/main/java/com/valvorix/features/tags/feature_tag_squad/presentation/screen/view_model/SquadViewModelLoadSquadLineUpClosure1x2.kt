/*
 * Handles a successful line-up request. Inside a reduce on the stored Orbit context, the shared
 * reducer's reduceLineUpData merges the received SquadLineUpDataModel into the current squad
 * state, and its result replaces that state.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.line_up.SquadLineUpDataModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelLoadSquadLineUpClosure1x2(
    private val context: SimpleSyntax<SquadLineUpState, Nothing>,
    private val model: SquadViewModel,
) : suspend (SquadLineUpDataModel) -> Unit {
    override suspend fun invoke(data: SquadLineUpDataModel) {
        context.reduce { model.stateReducer.reduceLineUpData(state = state, data = data) }
    }
}
