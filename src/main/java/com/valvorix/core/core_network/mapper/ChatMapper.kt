/*
 * Converts chat room data from the network layer into ChatModel domain objects, either one room
 * fragment at a time or a whole chat list response wrapped in ChatsData. Message fields are
 * delegated to ChatMessagesMapper, and a missing last or first-unread message, or a missing
 * message fragment, becomes null instead of failing.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.core.core_network.GetChatsQuery
import com.valvorix.core.core_network.fragment.ChatRoomFragment
import com.valvorix.core.core_network.models.chats.ChatsData

class ChatMapper(
    private val chatMessagesMapper: ChatMessagesMapper,
) {
    fun mapChat(chat: ChatRoomFragment): ChatModel =
        ChatModel(
            id = chat.chatroom.id,
            pinned = chat.chatroom.isPinned,
            name = chat.chatroom.name,
            lastMessage = chat.lastMessage?.chatMessageFragment?.let { chatMessagesMapper.toChatMessage(it) },
            firstUnreadMessage = chat.firstUnreadMessage?.chatMessageFragment?.let { chatMessagesMapper.toChatMessage(it) },
        )

    /**
     * Builds each ChatModel inline with the same field rules as mapChat, so a change to how a chat
     * is mapped has to be made in both places.
     */
    fun mapChats(response: List<GetChatsQuery.GetChatroomList>): ChatsData =
        ChatsData(
            chats =
                response.map {
                    ChatModel(
                        id = it.chatroom.id,
                        pinned = it.chatroom.isPinned,
                        name = it.chatroom.name,
                        lastMessage = it.lastMessage?.chatMessageFragment?.let { chatMessagesMapper.toChatMessage(it) },
                        firstUnreadMessage = it.firstUnreadMessage?.chatMessageFragment?.let { chatMessagesMapper.toChatMessage(it) },
                    )
                },
        )
}
