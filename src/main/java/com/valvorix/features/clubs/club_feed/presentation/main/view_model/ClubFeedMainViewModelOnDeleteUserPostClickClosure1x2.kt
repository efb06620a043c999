/*
 * Takes any Throwable, ignores it and posts ActionFailed through the captured Orbit syntax. Every
 * error therefore gives the same side effect, and the state is left unchanged.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ClubFeedMainViewModelOnDeleteUserPostClickClosure1x2(
    private val syntax: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        syntax.postSideEffect(ClubFeedMainSideEffect.ActionFailed)
    }
}
