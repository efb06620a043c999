/*
 * Calls the fragment's loadMore each time this no-argument callback is invoked.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

internal class DiscussionFragmentLoadMoreScrollListenerClosure(
    private val receiver: DiscussionFragment,
) : Function0<Unit> {

    override fun invoke() {
        receiver.loadMore()
    }
}
