/*
 * Handles a failed vote step by logging the throwable, then emitting the reducer's state for the
 * current intent with the error attached.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostVoteErrorBlock(
    private val viewModel: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) {
    suspend fun FlowCollector<ContentScreenState>.invoke(e: Throwable) {
        Logger.logError(e)
        // Passing blocked = false undoes the blocked = true that PostVoteLoadingBlock emits, so
        // the footer is released on failure.
        emit(
            viewModel.postStateReducer.setFooterBlocked(
                state = intent.state,
                blocked = false,
                error = e,
            ),
        )
    }
}
