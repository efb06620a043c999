/*
 * Ignores the Throwable and posts ActionFailed on the captured syntax. Its body matches the delete
 * and permanent ban error handlers, but each is a separate class, so changing one leaves the
 * others as they are.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ClubFeedMainViewModelOnTemporaryBanClickClosure1x1(
    private val syntax: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        syntax.postSideEffect(ClubFeedMainSideEffect.ActionFailed)
    }
}
