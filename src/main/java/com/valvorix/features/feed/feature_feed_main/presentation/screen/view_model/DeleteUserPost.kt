/*
 * Removes a post by its id from the feed screen state by running DeleteUserPostReducer within
 * Orbit's reduce, which makes its result the new state.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<MainFeedScreenState, ScreenEffect>.deleteUserPost(viewModel: MainFeedSportsViewModel, id: String) {
  reduce(DeleteUserPostReducer(viewModel, id))
}
