/*
 * Files a complaint against a single comment as ContentType.COMMENT, using the thread held in
 * screen state as its parent item. The result goes through onSuccessSuspend and onErrorSuspend,
 * whose handlers, DiscussionViewModelReportClosure1x1x1 and DiscussionViewModelReportClosure1x1x2,
 * are each built around the same intent.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Sends a complaint about a comment of the thread; the outcome comes back as a side effect.
 */
internal class DiscussionViewModelReportClosure(
    private val reportId: String?,
    private val viewModel: DiscussionViewModel,
    private val reason: String,
) : suspend (SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>) {
        // A null reportId is still sent, as an empty id, rather than skipping the call.
        // parentItemId and parentItemType are both null when no thread is loaded yet.
        viewModel.complaintsInteractor.makeComplaint(
            id = reportId.orEmpty(),
            type = ContentType.COMMENT,
            parentItemId = intent.state.threadContent?.id,
            parentItemType = intent.state.threadContent?.contentType,
            reason = reason,
        ).onSuccessSuspend(
            DiscussionViewModelReportClosure1x1x1(intent)
        ).onErrorSuspend(
            DiscussionViewModelReportClosure1x1x2(intent)
        )
    }
}
