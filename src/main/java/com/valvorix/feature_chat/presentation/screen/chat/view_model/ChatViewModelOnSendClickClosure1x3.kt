/*
 * Success callback for sending a message. It first reduces the sent message into state and then
 * picks a scroll behavior based on the updated state.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.feature_chat.presentation.screen.chat.ChatEvent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChatViewModelOnSendClickClosure1x3(
    private val context: SimpleSyntax<ChatScreenState, ChatEvent>,
    private val viewModel: ChatViewModel,
) : suspend (ChatMessageModel) -> Unit {

    override suspend fun invoke(message: ChatMessageModel) {
        // This reduce must run first, because the hasNext check below reads the state that it
        // produces.
        context.reduce { viewModel.stateReducer.addSentMessage(state, message) }
        // If hasNext is true, the view model scrolls to the bottom with the FAB requested; if it
        // is false, onMessageAppended is called instead.
        if (context.state.hasNext) {
            viewModel.scrollToBottom(needShowFab = true)
        } else {
            viewModel.onMessageAppended()
        }
    }
}
