/*
 * Chat data contract covering message pages, sending, deleting, read marking, chat lists, room
 * lookup and a live message stream. Every call except getLastChatMessageFlow wraps its value in
 * OperationResult, and each single-method interface in this package repeats one of these
 * signatures.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.core.core_network.models.chats.ChatsData
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import kotlinx.coroutines.flow.Flow

/**
 * Chat rooms and their messages.
 */
interface ChatsRepository {

    suspend fun getChatMessages(intent: GetChatMessagesIntent): OperationResult<ChatMessagesData>

    suspend fun deleteChatMessage(messageId: String): OperationResult<Unit>

    /**
     * Suspends to build the Flow, and new messages come through collecting it; no OperationResult
     * wraps this call.
     */
    suspend fun getLastChatMessageFlow(chatId: String): Flow<ChatMessageModel>

    suspend fun getChats(appName: String): OperationResult<ChatsData>

    suspend fun sendChatMessage(intent: SendChatMessageIntent): OperationResult<ChatMessageModel>

    /**
     * Needs both chatId and entityId; the same signature as ChatsSubscription.execute.
     */
    suspend fun getChatRoom(chatId: String, entityId: String): OperationResult<ChatModel>

    suspend fun setChatMessageReadStatus(chatId: String, messageId: String): OperationResult<Unit>
}
