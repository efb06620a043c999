/*
 * Failure callback for sending a message. It reports the failure and the chat params to the send
 * error handler, marks sending as failed through the state reducer, and then posts
 * ShowSendMessageError as a side effect.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.feature_chat.presentation.screen.chat.ChatEvent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChatViewModelOnSendClickClosure1x4(
    private val viewModel: ChatViewModel,
    private val context: SimpleSyntax<ChatScreenState, ChatEvent>,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        viewModel.sendErrorHandler.onSendError(viewModel.chatParams)
        context.reduce { viewModel.stateReducer.sendingFailed(state) }
        context.postSideEffect(ChatEvent.ShowSendMessageError)
    }
}
