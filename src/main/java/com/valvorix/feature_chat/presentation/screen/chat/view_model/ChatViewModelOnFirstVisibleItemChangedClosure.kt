/*
 * Runs when the first visible list position changes: it maps the position to a rendered item,
 * finds that item's message in state, and may ask the view model to mark it read.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.feature_chat.presentation.screen.chat.ChatEvent
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ChatViewModelOnFirstVisibleItemChangedClosure(
    private val position: Int,
    private val viewModel: ChatViewModel
) : suspend (SimpleSyntax<ChatScreenState, ChatEvent>) -> Unit {
    // Marks the visible message as read when it is newer than the last read one
    override suspend fun invoke(syntax: SimpleSyntax<ChatScreenState, ChatEvent>) {
        // Without a current user id, no message is marked.
        if (syntax.state.currentUserId.isEmpty()) return
        // An out-of-range position gives null, which the type check below skips.
        val item = syntax.state.renderState.items.items.getOrNull(index = position)
        if (item is TextChatMessageUIModel) {
            val message = syntax.state.messages.firstOrNull { it.id == item.entityId }
            // Only strictly newer messages count, so a timestamp equal to the last read one is not
            // marked again.
            if (message != null && message.dateMs > syntax.state.lastReadMessageCreatedMs) {
                viewModel.setMessageReadStatus(message)
            }
        }
    }
}
