/*
 * Passes each PostsContainerScreenState it receives to the fragment's renderSportName.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

internal class PostsContainerFragmentOnViewCreatedClosure(private val receiver: PostsContainerFragment) : suspend (PostsContainerScreenState) -> Unit {
    override suspend fun invoke(p1: PostsContainerScreenState) {
        // with makes the fragment the receiver needed to call its member extension on the state.
        with(receiver) { p1.renderSportName() }
    }
}
