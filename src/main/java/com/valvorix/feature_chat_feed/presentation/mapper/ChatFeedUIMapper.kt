/*
 * Turns the chat feed screen state into the list of row models the UI draws. map yields an empty
 * list while loading, after an error or when there are no chats. Otherwise each chat becomes a
 * ChatFeedItemUIModel with its position in the group as background type and a last-message preview
 * whose text and relative time come through ResourceManager and DateTimeUIUtils.
 */
package com.valvorix.feature_chat_feed.presentation.mapper

import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedItemUIModel
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedMessageUIModel
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedRenderItems
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedScreenState

class ChatFeedUIMapper(private val resourceManager: ResourceManager) {

    private fun mapChats(
        chats: List<ChatModel>,
        authorized: Boolean
    ): List<ChatFeedItemUIModel> {
        return chats.mapIndexed { index, chat ->
            val backgroundType = when {
                // A lone chat gets SINGLE before the index checks run; with three chats, indices
                // 0, 1 and 2 get FIRST, MIDDLE and LAST.
                chats.size == 1 -> BackgroundType.SINGLE
                index == 0 -> BackgroundType.FIRST
                index == chats.lastIndex -> BackgroundType.LAST
                else -> BackgroundType.MIDDLE
            }
            // An unauthorized user sees every last message as read, and a deleted message shows a
            // localized placeholder text with an empty author.
            ChatFeedItemUIModel(
                id = chat.id,
                pinned = chat.pinned,
                title = chat.name,
                lastMessage = chat.lastMessage?.let { lastMessage ->
                    ChatFeedMessageUIModel(
                        read = lastMessage.isRead || !authorized,
                        text = if (lastMessage.isDeleted)
                            resourceManager.getString(R.string.chat_message_deleted)
                        else
                            lastMessage.text,
                        author = if (lastMessage.isDeleted) "" else lastMessage.author.name,
                        time = DateTimeUIUtils.formatRelativeDateWithResolver(
                            resourceManager::getString, lastMessage.dateMs
                        )
                    )
                },
                backgroundType = backgroundType
            )
        }
    }

    fun map(state: ChatFeedScreenState): ChatFeedRenderItems {
        return ChatFeedRenderItems(
            items = when {
                // Loading is checked first, so chats already held in chatFeed stay hidden until
                // loading clears.
                state.loading -> emptyList()
                state.error -> emptyList()
                state.chatFeed.isEmpty() -> emptyList()
                else -> mapChats(state.chatFeed, state.isAuthorized)
            }
        )
    }
}
