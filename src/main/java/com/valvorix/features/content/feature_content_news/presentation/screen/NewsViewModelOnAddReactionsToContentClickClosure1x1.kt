/*
 * Success callback for a vote on content that folds the returned VoteData into the Orbit screen
 * state held by the captured intent.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NewsViewModelOnAddReactionsToContentClickClosure1x1(
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    private val viewModel: NewsViewModel,
) : suspend (VoteData) -> Unit {
    override suspend operator fun invoke(data: VoteData) {
        // State is read inside the reduce block, so the vote is applied to whatever state is
        // current when the reduction runs.
        intent.reduce { viewModel.contentStateReducer.applyVote(state = state, data = data) }
    }
}
