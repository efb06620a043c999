package com.valvorix.feature_chat.presentation.screen.chat.tool

import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatRenderState

class MessageIndexFinder {
    // Position of the first text message with the given id, or -1 if there is none.
    fun indexOfMessage(id: String, state: ChatRenderState): Int {
        val list: List<ChatItem> = state.items.items
        // Only TextChatMessageUIModel items count; any other ChatItem kind carrying the same id is
        // skipped, so the index still counts every item before the match.
        list.forEachIndexed { index, item ->
            if (item is TextChatMessageUIModel && item.entityId == id) {
                // Returns from indexOfMessage itself, not just the lambda, so the earliest match
                // wins.
                return index
            }
        }
        return -1
    }
}
