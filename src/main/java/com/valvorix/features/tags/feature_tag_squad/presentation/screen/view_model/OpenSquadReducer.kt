/*
 * Reducer that carries no data of its own, only the view model reference, and asks the view
 * model's state reducer to derive the open-squad state from the current one.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class OpenSquadReducer(
    private val viewModel: SquadViewModel
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    override fun invoke(reduceScope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        return reduceOpenSquad(reduceScope = reduceScope)
    }

    fun reduceOpenSquad(reduceScope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        return viewModel.stateReducer.withOpenSquad(reduceScope.state)
    }
}
