/*
 * Reducer function that builds the next MainFeedState by passing the current state and the vote
 * reaction data to the view model's mapper.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MainFeedViewModelOnAddReactionsToContentClickClosure1x1x1(
    private val viewModel: MainFeedViewModel,
    private val data: VoteData,
) : (SimpleContext<MainFeedState>) -> MainFeedState {
    override fun invoke(reduceScope: SimpleContext<MainFeedState>): MainFeedState {
        // Only the state is read from the context, and the mapper's return value becomes the new
        // state.
        return viewModel.mapper.applyReactionData(reduceScope.state, data)
    }
}
