/*
 * Adapts editCommentClick to a Function2 of two strings; keep the argument order, since both share
 * the String type and type checks cannot catch a swap.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x4(
    private val receiver: DiscussionViewModel,
) : Function2<String, String, Unit> {

    override fun invoke(p0: String, p1: String) {
        receiver.editCommentClick(p0, p1)
    }
}
