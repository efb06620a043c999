/*
 * Exposes deleteComment as a callback taking a string and a Boolean, and forwards both unchanged
 * to the view model held in receiver.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x5(
    private val receiver: DiscussionViewModel,
) : Function2<String, Boolean, Unit> {

    override fun invoke(p0: String, p1: Boolean) {
        receiver.deleteComment(p0, p1)
    }
}
