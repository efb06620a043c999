/*
 * Failure handler for adding a reaction: it leaves state unchanged and posts the ActionFailed side
 * effect, so the failure reaches the UI as a one-off event, not stored state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ClubFeedMainViewModelOnAddReactionsToContentClickClosure1x2(
    private val context: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        context.postSideEffect(ClubFeedMainSideEffect.ActionFailed)
    }
}
