/*
 * Stores a freshly loaded page of chat messages in the screen state through a single Orbit reduce
 * step.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChatViewModelReloadClosure1x11(
    private val intent: SimpleSyntax<ChatScreenState, Any>,
    private val viewModel: ChatViewModel,
    private val anchorId: String?,
) : suspend (ChatMessagesData) -> Unit {

    /**
     * The anchorId captured at construction is handed to the reducer alongside the new data, so
     * the same anchor that chose the page goes along with its result.
     */
    override suspend fun invoke(messagesData: ChatMessagesData) {
        intent.reduce {
            viewModel.reducer.loadedMessages(state, messagesData, anchorId)
        }
    }
}
