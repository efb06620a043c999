/*
 * Counterpart of the ReportSucceeded handler: any Throwable is ignored and ReportFailed is posted.
 * This side effect is distinct from the ActionFailed posted by the delete and ban error handlers.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ClubFeedMainViewModelOnReportReasonClickClosure1x2(
    private val syntax: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        syntax.postSideEffect(ClubFeedMainSideEffect.ReportFailed)
    }
}
