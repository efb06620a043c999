/*
 * Reducer closure for an Orbit reduce block: clicking the outfielders header returns the state
 * that the view model's state reducer builds from the current state and the payload.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadViewModelOnOutfieldersHeaderItemClickClosure1x1(
    private val model: SquadViewModel,
    private val payload: Any?,
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    /**
     * A null payload, or one that is not a PlayersStatType, becomes a null statType instead of
     * throwing.
     */
    override fun invoke(scope: SimpleContext<SquadLineUpState>): SquadLineUpState =
        model.stateReducer.onOutfieldersHeaderClick(
            state = scope.state,
            statType = payload as? PlayersStatType,
        )
}
