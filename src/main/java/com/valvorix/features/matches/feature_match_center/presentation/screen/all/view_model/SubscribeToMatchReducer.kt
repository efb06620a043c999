/*
 * Adds a match id to the all-matches state's subscriptions when run by Orbit's reduce. It uses the
 * same stateReducer call as the event-driven subscription path, but takes the id directly.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SubscribeToMatchReducer(
    private val model: AllMatchesViewModel,
    private val matchId: String,
) : (SimpleContext<AllMatchesScreenState>) -> AllMatchesScreenState {

    override operator fun invoke(
        scope: SimpleContext<AllMatchesScreenState>,
    ): AllMatchesScreenState = with(scope) {
        model.stateReducer.addSubscribedMatch(
            currentState = state,
            matchId = matchId,
        )
    }
}
