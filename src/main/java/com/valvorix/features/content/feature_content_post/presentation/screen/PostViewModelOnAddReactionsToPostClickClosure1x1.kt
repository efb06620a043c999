/*
 * Success callback for a post vote. It passes the returned VoteData through
 * postStateReducer.applyPostVote inside an Orbit reduce, so the post's vote data changes rather
 * than a comment's.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostViewModelOnAddReactionsToPostClickClosure1x1(private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>, private val viewModel: PostViewModel) : suspend (VoteData) -> Unit {

    override suspend fun invoke(data: VoteData) {
        intent.reduce { viewModel.postStateReducer.applyPostVote(state, data) }
    }
}
