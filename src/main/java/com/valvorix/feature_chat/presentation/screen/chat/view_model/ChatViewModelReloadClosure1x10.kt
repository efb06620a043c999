/*
 * Builds the paging request for a chat reload and returns the messages that the view model's chat
 * messages use case loads for it. The chat id and the stored first-unread id are read from the
 * current Orbit state when the closure is invoked.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ChatViewModelReloadClosure1x10(
    private val viewModel: ChatViewModel,
    private val intent: SimpleSyntax<ChatScreenState, Any>,
    private val anchorId: String?,
    private val forceToLatest: Boolean,
) : suspend (Any?) -> ChatMessagesData {

    override suspend fun invoke(value: Any?): ChatMessagesData {
        val state = intent.state
        // Without an explicit anchor, start at the first unread message unless the latest page is forced
        val cursor = anchorId ?: if (forceToLatest) null else state.firstUnreadMessageOnReload
        // With a null anchorId and forceToLatest set to true, the cursor is null, so the request
        // carries only the chat id.
        val parameters = GetChatMessagesIntent(state.chatId, cursor)
        return viewModel.chatMessagesUseCase.execute(parameters)
    }
}
