/*
 * Computes the screen state for a chosen BroadcastSwitcherType by handing the current state and
 * the type to stateReducer.withSwitcherType.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SwitcherTypeReducer(
    private val viewModel: MatchBroadcastViewModel,
    private val type: BroadcastSwitcherType,
) {
    /**
     * The type is captured at construction, while the state is read from the reduce scope. This
     * must therefore be invoked within an Orbit reduce block.
     */
    fun reduceSwitcherType(
        reduceScope: SimpleContext<MatchBroadcastScreenState>,
    ): MatchBroadcastScreenState = viewModel.stateReducer.withSwitcherType(reduceScope.state, type)
}
