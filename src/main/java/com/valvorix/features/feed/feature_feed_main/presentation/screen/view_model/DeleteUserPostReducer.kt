/*
 * Delegates post removal to the view model's mainFeedStateReducer, passing the current state and
 * the captured id when Orbit's reduce invokes it.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class DeleteUserPostReducer(private val viewModel: MainFeedSportsViewModel, private val id: String) : (SimpleContext<MainFeedScreenState>) -> MainFeedScreenState {
  override fun invoke(scope: SimpleContext<MainFeedScreenState>): MainFeedScreenState {
    // What happens when no post has this id is decided by removePostById.
    return viewModel.mainFeedStateReducer.removePostById(scope.state, id)
  }
}
