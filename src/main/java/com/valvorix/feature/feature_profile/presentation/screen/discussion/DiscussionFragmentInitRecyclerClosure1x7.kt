/*
 * Wraps adShown as a one-argument string callback tied to the single DiscussionViewModel instance
 * given at construction.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x7(
    private val receiver: DiscussionViewModel,
) : Function1<String, Unit> {

    override fun invoke(p0: String) {
        receiver.adShown(p0)
    }
}
