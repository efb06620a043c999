/*
 * Handles a failed reload by applying the reducer's clearError to the current screen state.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChatViewModelReloadClosure1x12(
    private val intent: SimpleSyntax<ChatScreenState, Any>,
    private val viewModel: ChatViewModel,
) : suspend (Throwable) -> Unit {

    /**
     * The throwable is never read, so every failure leads to the same state change.
     */
    override suspend fun invoke(error: Throwable) {
        intent.reduce {
            viewModel.reducer.clearError(state)
        }
    }
}
