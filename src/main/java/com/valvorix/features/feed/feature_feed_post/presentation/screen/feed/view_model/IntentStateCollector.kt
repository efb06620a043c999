/*
 * Forwards each PostsScreenState that a flow emits into an Orbit intent. The value becomes the new
 * screen state through reduce, and when that state has hasError set, a DismissRequest side effect
 * follows.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class IntentStateCollector(
    private val intent: SimpleSyntax<PostsScreenState, ScreenEffect>,
) : FlowCollector<PostsScreenState> {
    /**
     * A flow collected into this object sends every value through emitState, so the flow's collect
     * call drives the screen updates.
     */
    override suspend fun emit(value: PostsScreenState) = emitState(value)

    // Replaces the screen state and posts the side effect when the new state asks for it.
    suspend fun emitState(stateModel: PostsScreenState) {
        intent.reduce {
            stateModel
        }
        // This check runs only after reduce returns, so the error state is already current when
        // the dismiss effect is posted.
        if (stateModel.hasError) {
            intent.postSideEffect(ScreenEffect.DismissRequest)
        }
    }
}
