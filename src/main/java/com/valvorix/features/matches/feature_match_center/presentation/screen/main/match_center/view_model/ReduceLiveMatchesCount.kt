/*
 * Turns one live count event into the next host state. It passes the current state and the event
 * payload, read as an Int, to the view model's stateReducer.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.state.MatchCenterMainState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Shows the live indicator while the published live match count is above zero.
 */
internal class ReduceLiveMatchesCount(
    private val model: MatchCenterMainViewModel,
    private val event: DomainEvent,
) : (SimpleContext<MatchCenterMainState>) -> MatchCenterMainState {
    /**
     * Implementing the function type lets an instance serve directly as a reducer over
     * SimpleContext.
     */
    override fun invoke(context: SimpleContext<MatchCenterMainState>): MatchCenterMainState =
        model.stateReducer.applyLiveIndicator(context.state, event.payload.identity<Int>())
}
