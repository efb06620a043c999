/*
 * Success callback for loading the next page of messages: inside an Orbit reduce, it replaces the
 * screen state with what the state reducer returns after adding the fetched page to the current
 * state.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.feature_chat.presentation.screen.chat.ChatEvent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChatViewModelLoadNextClosure2x2(
    private val syntax: SimpleSyntax<ChatScreenState, ChatEvent>,
    private val viewModel: ChatViewModel
) : suspend (ChatMessagesData) -> Unit {
    override suspend fun invoke(data: ChatMessagesData) = syntax.reduce {
        viewModel.stateReducer.addNextPage(state, nextPage = data)
    }
}
