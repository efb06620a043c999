/*
 * Chat repository over a ChatSource, in which each suspend call runs one source call inside
 * ResultHandler.handle and turns its result into an OperationResult. The last-message call instead
 * returns the source's Flow with debug logging added. Only getChats and getChatRoom log failures;
 * the other calls return them without logging.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.core.core_network.models.chats.ChatsData
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import com.valvorix.core.core_network.source.ChatSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class ChatsRepositoryImpl(
    private val chatsNetworkSource: ChatSource,
    private val resultHandler: ResultHandler,
) : ChatsRepository {

    override suspend fun getChatMessages(intent: GetChatMessagesIntent): OperationResult<ChatMessagesData> {
        return resultHandler.handle {
            chatsNetworkSource.fetchChatMessages(intent)
        }
    }

    override suspend fun deleteChatMessage(messageId: String): OperationResult<Unit> {
        // Forwards the message id to fetchChat, and the OperationResult of Unit carries only
        // success or failure.
        return resultHandler.handle {
            chatsNetworkSource.fetchChat(messageId)
        }
    }

    override suspend fun getLastChatMessageFlow(chatId: String): Flow<ChatMessageModel> {
        // This call is not wrapped in ResultHandler, so errors from the source reach whoever
        // collects the flow.
        val flow = chatsNetworkSource.leaveChat(chatId)

        // onEach is lazy, so the debug log runs for each emitted message only while the returned
        // flow is being collected.
        return flow.onEach {
            Logger.logDebug("New message received: $it")
        }
    }

    override suspend fun getChats(appName: String): OperationResult<ChatsData> {
        // onFailure only logs the error and hands the same failed result back to the caller.
        return resultHandler.handle {
            chatsNetworkSource.fetchChatMembers(appName)
        }.onFailure { Logger.logError(it) }
    }

    override suspend fun sendChatMessage(intent: SendChatMessageIntent): OperationResult<ChatMessageModel> {
        return resultHandler.handle {
            chatsNetworkSource.sendMessage(intent)
        }
    }

    override suspend fun getChatRoom(chatId: String, entityId: String): OperationResult<ChatModel> {
        return resultHandler.handle {
            // chatId is passed as the query argument of markRead and entityId as its type
            // argument.
            chatsNetworkSource.markRead(
                query = chatId,
                type = entityId,
            )
        }.onFailure { Logger.logError(it) }
    }

    override suspend fun setChatMessageReadStatus(chatId: String, messageId: String): OperationResult<Unit> {
        return resultHandler.handle {
            chatsNetworkSource.deleteMessage(
                roomId = chatId,
                messageId = messageId,
            )
        }
    }
}
