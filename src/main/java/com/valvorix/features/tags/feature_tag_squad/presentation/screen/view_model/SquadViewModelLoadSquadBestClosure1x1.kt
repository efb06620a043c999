/*
 * Supplies a reduce step that replaces the current squad state with whatever the shared state
 * reducer's reduceLoading builds from it, and does nothing else.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadViewModelLoadSquadBestClosure1x1(
    private val model: SquadViewModel,
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    override fun invoke(scope: SimpleContext<SquadLineUpState>): SquadLineUpState =
        model.stateReducer.reduceLoading(scope.state)
}
