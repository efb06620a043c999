/*
 * Packages sortComments as a callback over DiscussionCommentsSortUIType, so whatever invokes it
 * picks the sort choice and the view model held in receiver gets that choice unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x15(
    private val receiver: DiscussionViewModel,
) : Function1<DiscussionCommentsSortUIType, Unit> {

    override fun invoke(p0: DiscussionCommentsSortUIType) {
        receiver.sortComments(p0)
    }
}
