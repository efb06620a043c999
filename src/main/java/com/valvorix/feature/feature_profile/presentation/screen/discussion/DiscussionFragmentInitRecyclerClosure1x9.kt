/*
 * Binds expandParentComment of one DiscussionViewModel into a Function1 over String and forwards
 * each string it receives without change.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x9(
    private val receiver: DiscussionViewModel,
) : Function1<String, Unit> {

    override fun invoke(p0: String) {
        receiver.expandParentComment(p0)
    }
}
