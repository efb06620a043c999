/*
 * Handles a failed delete-post request by posting a RetryRequest side effect through the captured
 * intent scope, leaving the post in the state.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PostsFeedViewModelOnDeleteUserPostClickClosure1x2(
    private val intent: SimpleSyntax<PostsScreenState, ScreenEffect>,
) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(e: Throwable) {
        // Every throwable gives the same RetryRequest effect, whatever the cause of the failure.
        intent.postSideEffect(ScreenEffect.RetryRequest)
    }
}
