/*
 * Suspend callback that hands every PostsContainerSideEffect it receives straight to the
 * fragment's handleSideEffect, with no filtering.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

internal class PostsContainerFragmentOnViewCreatedClosure2(private val receiver: PostsContainerFragment) : suspend (PostsContainerSideEffect) -> Unit {
    override suspend fun invoke(p1: PostsContainerSideEffect) {
        receiver.handleSideEffect(p1)
    }
}
