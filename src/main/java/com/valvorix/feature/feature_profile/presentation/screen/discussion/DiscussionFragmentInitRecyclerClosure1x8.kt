/*
 * Has the same shape as the adShown wrapper, but the string passed to invoke goes to adClick on
 * the stored view model.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x8(
    private val receiver: DiscussionViewModel,
) : Function1<String, Unit> {

    override fun invoke(p0: String) {
        receiver.adClick(p0)
    }
}
