/*
 * Forwards the string handed to this one-argument callback to onShowHiddenCommentClick on the
 * stored view model, without checking or changing it.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x17(
    private val receiver: DiscussionViewModel,
) : Function1<String, Unit> {

    override fun invoke(p0: String) {
        receiver.onShowHiddenCommentClick(p0)
    }
}
