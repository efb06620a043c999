/*
 * Forwards a nullable string and a non-null string to report; the first may be null here and is
 * passed on as it is.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x3(
    private val receiver: DiscussionViewModel,
) : Function2<String?, String, Unit> {

    override fun invoke(s: String?, p1: String) {
        receiver.report(s, p1)
    }
}
