/*
 * Reducer that passes the current ContentScreenState to postStateReducer.removeAds and returns
 * whatever state that call produces. It changes no fields itself.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostViewModelOnDugoutCloseClickClosure1x1(
    private val model: PostViewModel
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState =
        model.postStateReducer.removeAds(scope.state)
}
