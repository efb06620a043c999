/*
 * Handles a failed report: any Throwable makes it post a Back side effect through the captured
 * intent.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DiscussionViewModelReportClosure1x1x2(
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
) : suspend (Throwable) -> Unit {

    /**
     * The error is ignored and no state changes. This sends Back, whereas the ban failure handlers
     * send Retry.
     */
    override suspend fun invoke(error: Throwable) {
        intent.postSideEffect(DiscussionScreenEvent.Back)
    }
}
