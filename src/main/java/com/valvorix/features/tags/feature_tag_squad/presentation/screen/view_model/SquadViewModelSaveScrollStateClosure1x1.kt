/*
 * Reducer closure that stores the list's scroll position in screen state. It does this by passing
 * the first visible item index and its scroll offset to the state reducer.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadViewModelSaveScrollStateClosure1x1(
    private val model: SquadViewModel,
    private val firstVisibleItemIndex: Int,
    private val firstVisibleItemScrollOffset: Int,
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    /**
     * Both values are captured at construction, so the reduce stores the position reported when
     * the closure was built, not a later one.
     */
    override fun invoke(scope: SimpleContext<SquadLineUpState>): SquadLineUpState =
        model.stateReducer.onScrollStateChanged(
            state = scope.state,
            firstVisibleItemIndex = firstVisibleItemIndex,
            firstVisibleItemScrollOffset = firstVisibleItemScrollOffset,
        )
}
