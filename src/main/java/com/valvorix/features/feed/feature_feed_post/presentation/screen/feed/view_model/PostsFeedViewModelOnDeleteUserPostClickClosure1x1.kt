/*
 * Handles a successful delete-post request by reducing the screen state with a
 * DeleteUserPostReducer built for the captured post id.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostsFeedViewModelOnDeleteUserPostClickClosure1x1(
    private val intent: SimpleSyntax<PostsScreenState, ScreenEffect>,
    private val viewModel: PostsFeedViewModel,
    private val id: String,
) : suspend (Any?) -> Unit {
    // The post is removed by the captured id; the delivered value is not used.
    override suspend operator fun invoke(result: Any?) {
        // DeleteUserPostReducer calls stateReducer.removePost on the state current at reduce time,
        // so the post drops out of the shown feed.
        intent.reduce(DeleteUserPostReducer(viewModel, id))
    }
}
