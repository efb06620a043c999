/*
 * Suspending callback that passes each DiscussionScreenState it receives to the fragment's render;
 * because it is suspend, it can only be invoked from a coroutine.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState

internal class DiscussionFragmentOnViewCreatedClosure2(
    private val receiver: DiscussionFragment,
) : suspend (DiscussionScreenState) -> Unit {

    override suspend fun invoke(p0: DiscussionScreenState) {
        receiver.render(p0)
    }
}
