/*
 * Handles a failed temporary-ban request by posting a RetryRequest side effect through the
 * captured intent scope, with no change to the screen state.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PostsFeedViewModelOnTemporaryBanClickClosure1x1(
    private val intent: SimpleSyntax<PostsScreenState, ScreenEffect>,
) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(ScreenEffect.RetryRequest)
    }
}
