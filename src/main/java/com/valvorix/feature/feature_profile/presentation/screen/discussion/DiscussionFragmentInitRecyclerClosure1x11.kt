/*
 * Adapts a DiscussionViewModel into a one-argument callback over CommentModel, so any holder of a
 * Function1 can pass a comment straight to replyResponse.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x11(
    private val receiver: DiscussionViewModel,
) : Function1<CommentModel, Unit> {

    override fun invoke(p0: CommentModel) {
        receiver.replyResponse(p0)
    }
}
