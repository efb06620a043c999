/*
 * Wraps the view model's mainFeedStateReducer as a function Orbit's reduce can call, keeping the
 * view model and vote data until reduce invokes it.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class AddReactionsToContentReducer(private val viewModel: MainFeedSportsViewModel, private val data: VoteData) : (SimpleContext<MainFeedScreenState>) -> MainFeedScreenState {
  override fun invoke(scope: SimpleContext<MainFeedScreenState>): MainFeedScreenState {
    // The state comes from the reduce scope when it runs, so the vote applies to the latest state
    // rather than an earlier snapshot.
    return viewModel.mainFeedStateReducer.applyVoteResult(scope.state, data)
  }
}
