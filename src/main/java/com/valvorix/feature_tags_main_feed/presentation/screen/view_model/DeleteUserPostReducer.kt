/*
 * Orbit reduce function that removes one user post: it passes the context's current state and the
 * stored post id to the view model's reducer helper and returns the resulting state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DeleteUserPostReducer(
    private val viewModel: MainFeedViewModel,
    private val id: String,
) : (SimpleContext<MainFeedState>) -> MainFeedState {
    override fun invoke(reduce: SimpleContext<MainFeedState>): MainFeedState {
        return viewModel.reducerOf().deleteUserPost(reduce.state, id)
    }
}
