/*
 * Error branch of the current user fetch. Whatever the failure, it applies GuestRoleReducer
 * through the Orbit intent; the throwable is neither inspected nor rethrown, so every error leads
 * to the same state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class GuestAuthorizationErrorHandler(
    private val intent: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>,
    private val model: ClubFeedMainViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        intent.reduce(GuestRoleReducer(model = model))
    }
}
