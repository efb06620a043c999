/*
 * Forwards the ComplaintStatus it receives inside ReportSucceeded, posted as an Orbit side effect
 * on the captured syntax. The UI sees the status without any change to the state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ClubFeedMainViewModelOnReportReasonClickClosure1x1(
    private val syntax: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>
) : suspend (ComplaintStatus) -> Unit {
    override suspend fun invoke(status: ComplaintStatus) {
        syntax.postSideEffect(ClubFeedMainSideEffect.ReportSucceeded(status))
    }
}
