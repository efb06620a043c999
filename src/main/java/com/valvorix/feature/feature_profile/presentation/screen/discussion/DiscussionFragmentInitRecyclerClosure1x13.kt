/*
 * Turns the view model's openContent into a two-argument callback, passing the string and the
 * ContentType through unchanged and in the same order.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x13(
    private val receiver: DiscussionViewModel,
) : Function2<String, ContentType, Unit> {

    override fun invoke(p0: String, p1: ContentType) {
        receiver.openContent(p0, p1)
    }
}
