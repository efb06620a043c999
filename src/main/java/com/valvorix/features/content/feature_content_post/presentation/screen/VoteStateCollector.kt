/*
 * Passes every state emitted into it to the view model's handleAction, together with the stored
 * intent and the LoadVote side effect, and keeps no state of its own.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class VoteStateCollector(
    private val viewModel: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : FlowCollector<ContentScreenState> {

    override suspend fun emit(value: ContentScreenState) {
        emitState(value)
    }

    /**
     * Calling emitState directly behaves the same as emit, since emit only delegates here.
     */
    suspend fun emitState(state: ContentScreenState) {
        viewModel.handleAction(state, intent, PostSideEffect.LoadVote)
    }
}
