/*
 * Exposes commentRead as a Function2 callback; the Long and the nullable Boolean pass through
 * untouched, so a null flag reaches the view model as null.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x14(
    private val receiver: DiscussionViewModel,
) : Function2<Long, Boolean?, Unit> {

    override fun invoke(l: Long, b: Boolean?) {
        receiver.commentRead(l, b)
    }
}
