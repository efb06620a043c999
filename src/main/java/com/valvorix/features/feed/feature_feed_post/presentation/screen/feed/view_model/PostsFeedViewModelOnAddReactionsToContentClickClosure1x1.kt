/*
 * Handles a successful vote delivered as VoteData. It runs an Orbit reduce step on the captured
 * intent scope, using a reducer built from the view model and that vote.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostsFeedViewModelOnAddReactionsToContentClickClosure1x1(
    private val intent: SimpleSyntax<PostsScreenState, ScreenEffect>,
    private val viewModel: PostsFeedViewModel,
) : suspend (VoteData) -> Unit {
    override suspend operator fun invoke(vote: VoteData) {
        // The reduce runs on the captured intent, so the new state lands in the same container
        // that started the request.
        intent.reduce(PostsFeedViewModelOnAddReactionsToContentClickClosure1x1x1(viewModel, vote))
    }
}
