/*
 * Handles a completed report: it receives a ComplaintStatus and posts it, unchanged, inside a
 * ShowReportSuccessful side effect through the captured intent, and it leaves state untouched.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DiscussionViewModelReportClosure1x1x1(
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
) : suspend (ComplaintStatus) -> Unit {

    /**
     * Every status value produces the same event type, so the event's receiver has to tell the
     * statuses apart.
     */
    override suspend fun invoke(status: ComplaintStatus) {
        intent.postSideEffect(DiscussionScreenEvent.ShowReportSuccessful(status))
    }
}
