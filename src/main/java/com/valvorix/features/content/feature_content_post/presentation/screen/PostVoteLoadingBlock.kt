/*
 * Serves as the loading step of a vote. It emits the reducer's state for the current intent state
 * with the footer set to blocked. PostVoteErrorBlock emits the counterpart with blocked false.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostVoteLoadingBlock(
    private val viewModel: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) {
    suspend fun FlowCollector<ContentScreenState>.invoke() {
        emit(
            viewModel.postStateReducer.setFooterBlocked(
                state = intent.state,
                blocked = true,
            ),
        )
    }
}
