/*
 * Records a match subscription carried by a domain event. When Orbit invokes it, the payload read
 * as a String id goes, with the current state, to addSubscribedMatch.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchSubscriptionAddedReducer(
    private val model: AllMatchesViewModel,
    private val event: DomainEvent,
) : (SimpleContext<AllMatchesScreenState>) -> AllMatchesScreenState {

    override operator fun invoke(
        scope: SimpleContext<AllMatchesScreenState>,
    ): AllMatchesScreenState = with(scope) {
        // SubscribeToMatchReducer calls this same stateReducer method with an id it is given
        // directly, so both paths make the same state change.
        model.stateReducer.addSubscribedMatch(
            currentState = state,
            matchId = event.payload.identity<String>(),
        )
    }
}
