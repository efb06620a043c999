/*
 * Callback that applies a received VoteData to screen state: it runs an Orbit reduce on the
 * captured intent, using a reducer built from the view model and that vote data.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedViewModelOnAddReactionsToContentClickClosure1x1(
    private val intent: SimpleSyntax<MainFeedState, Any>,
    private val viewModel: MainFeedViewModel,
) : suspend (VoteData) -> Unit {
    override suspend fun invoke(voteData: VoteData) {
        intent.reduce(MainFeedViewModelOnAddReactionsToContentClickClosure1x1x1(viewModel, voteData))
    }
}
