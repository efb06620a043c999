/*
 * Reducer closure for a stat search: it returns the state that the state reducer builds from the
 * current state and the typed pattern.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadViewModelOnStatSearchClosure1x1(
    private val model: SquadViewModel,
    private val pattern: String,
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    /**
     * The pattern is captured at construction and passed unchanged.
     */
    override fun invoke(scope: SimpleContext<SquadLineUpState>): SquadLineUpState =
        model.stateReducer.onStatSearch(
            state = scope.state,
            pattern = pattern,
        )
}
