/*
 * Declares the chat operations as suspending calls that return models directly rather than wrapped
 * in OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.core.core_network.models.chats.ChatsData
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import kotlinx.coroutines.flow.Flow

/**
 * Suspending chat operations; message reads and sends take intent objects.
 */
interface ChatSource {

    suspend fun fetchChat(chatId: String)

    /**
     * fetchChatMembers takes an app name and returns the chats as a ChatsData.
     */
    suspend fun fetchChatMembers(appName: String): ChatsData

    /**
     * leaveChat returns a Flow of messages for the caller to collect, unlike the other calls,
     * which return a single value.
     */
    suspend fun leaveChat(chatId: String): Flow<ChatMessageModel>

    suspend fun fetchChatMessages(params: GetChatMessagesIntent): ChatMessagesData

    suspend fun sendMessage(params: SendChatMessageIntent): ChatMessageModel

    suspend fun markRead(query: String, type: String): ChatModel

    suspend fun deleteMessage(roomId: String, messageId: String): Unit
}
