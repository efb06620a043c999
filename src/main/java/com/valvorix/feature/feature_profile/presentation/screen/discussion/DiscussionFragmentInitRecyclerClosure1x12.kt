/*
 * Wraps a DiscussionViewModel as a Function1 taking a CommentModel, and each invoke hands that
 * comment unchanged to replyResponse, the same target as the 1x11 wrapper.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x12(
    private val receiver: DiscussionViewModel,
) : Function1<CommentModel, Unit> {

    override fun invoke(p0: CommentModel) {
        receiver.replyResponse(p0)
    }
}
