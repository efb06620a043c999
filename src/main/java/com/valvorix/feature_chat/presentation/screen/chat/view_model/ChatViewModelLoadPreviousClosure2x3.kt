/*
 * Failure callback for loading the previous page: the error is not passed on, and the screen state
 * is replaced with the result of the state reducer's previous-page error step.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatEvent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChatViewModelLoadPreviousClosure2x3(
    private val syntax: SimpleSyntax<ChatScreenState, ChatEvent>,
    private val viewModel: ChatViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) = syntax.reduce { viewModel.stateReducer.previousPageError(state) }
}
