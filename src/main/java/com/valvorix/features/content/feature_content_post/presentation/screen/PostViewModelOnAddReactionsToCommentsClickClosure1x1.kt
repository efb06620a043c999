/*
 * Success callback for a comment vote. It wraps the returned VoteData in an Orbit reduce so that
 * postStateReducer.applyVote folds it into the screen state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostViewModelOnAddReactionsToCommentsClickClosure1x1(private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>, private val viewModel: PostViewModel) : suspend (VoteData) -> Unit {

    override suspend fun invoke(data: VoteData) {
        // Because it runs inside reduce, the vote is applied to the state current at that moment.
        intent.reduce { viewModel.postStateReducer.applyVote(state, data) }
    }
}
