/*
 * Suspending callback that hands each DiscussionSideEffect to the fragment's sideEffect method; it
 * holds no state besides the fragment and must run inside a coroutine.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionSideEffect

internal class DiscussionFragmentOnViewCreatedClosure3(
    private val receiver: DiscussionFragment,
) : suspend (DiscussionSideEffect) -> Unit {

    override suspend fun invoke(p0: DiscussionSideEffect) {
        receiver.sideEffect(p0)
    }
}
