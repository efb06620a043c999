/*
 * Callback for deleting a user post: it ignores the String it receives and reduces the captured
 * intent with DeleteUserPostReducer, using the post id captured at construction.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedViewModelOnDeleteUserPostClickClosure1x1(
    private val intent: SimpleSyntax<MainFeedState, Any>,
    private val viewModel: MainFeedViewModel,
    private val id: String,
) : suspend (String) -> Unit {
    override suspend fun invoke(result: String) {
        intent.reduce(DeleteUserPostReducer(viewModel, id))
    }
}
