/*
 * Wraps onPremiumClick as a no-argument callback, so code that takes a plain Function0 can trigger
 * it on the stored view model.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x18(
    private val receiver: DiscussionViewModel,
) : Function0<Unit> {

    override fun invoke() {
        receiver.onPremiumClick()
    }
}
