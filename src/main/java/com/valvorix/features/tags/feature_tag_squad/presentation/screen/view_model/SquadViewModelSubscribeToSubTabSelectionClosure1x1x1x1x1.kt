/*
 * Reducer closure that sets the selected button type from a sub-tab string parsed by the view
 * model and keeps every other state field as it was.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadViewModelSubscribeToSubTabSelectionClosure1x1x1x1x1(
    private val model: SquadViewModel,
    private val subTab: String,
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    /**
     * copy changes only selectedButtonType.
     */
    override fun invoke(scope: SimpleContext<SquadLineUpState>): SquadLineUpState =
        scope.state.copy(
            selectedButtonType = model.invokeParseButtonType(subTab),
        )
}
