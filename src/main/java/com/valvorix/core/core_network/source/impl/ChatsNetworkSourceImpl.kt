/*
 * Wraps an Apollo GraphQL client to fulfil ChatSource. Each method builds a generated query,
 * mutation or subscription, executes it, follows the nullable response path and hands the payload
 * to ChatMapper or ChatMessagesMapper. A null anywhere on that path becomes an
 * EmptyServerDataException labelled with a companion constant. The view mutation is the exception:
 * its response is ignored. The last-message subscription streams results instead of throwing. No
 * state is held beyond the injected client and mappers.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.ChatLastMessageSubscription
import com.valvorix.core.core_network.DeleteChatMessageMutation
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery
import com.valvorix.core.core_network.GetChatRoomQuery
import com.valvorix.core.core_network.GetChatsQuery
import com.valvorix.core.core_network.SendChatMessageMutation
import com.valvorix.core.core_network.SetChatMessageViewMutation
import com.valvorix.core.core_network.mapper.ChatMapper
import com.valvorix.core.core_network.mapper.ChatMessagesMapper
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import com.valvorix.core.core_network.source.ChatSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal class ChatsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val chatMapper: ChatMapper,
    private val chatMessagesMapper: ChatMessagesMapper,
) : ChatSource {

    // Without an anchor message the history is loaded page by page, otherwise around the anchor
    override suspend fun fetchChatMessages(
        params: GetChatMessagesIntent,
    ) = if (params.anchorId.isNullOrEmpty()) getChatMessagePaged(params)
    else getChatMessagesByAnchorId(params)

    /**
     * ChatMessagesMapper builds the history query from params. It then receives the raw
     * historyMessages payload together with params.direction to produce the page.
     */
    private suspend fun getChatMessagePaged(params: GetChatMessagesIntent) =
        apolloClient.query(chatMessagesMapper.toMessageHistoryQuery(params)).execute().data?.chatQueries?.historyMessages
            ?.let {
                chatMessagesMapper.toMessageHistoryPage(it, params.direction)
            } ?: throw EmptyServerDataException(QUERY_NAME_GET_CHAT_MESSAGES)

    /**
     * Reads middleMessages rather than historyMessages. It reports failure with the same
     * GetChatMessagesQuery label as the paged path, so the exception alone does not show which
     * path ran.
     */
    private suspend fun getChatMessagesByAnchorId(params: GetChatMessagesIntent) =
        apolloClient.query(chatMessagesMapper.toMiddleMessagesQuery(params)).execute().data?.chatQueries?.middleMessages
            ?.let {
                chatMessagesMapper.toMiddleMessagePage(it)
            } ?: throw EmptyServerDataException(QUERY_NAME_GET_CHAT_MESSAGES)

    override suspend fun fetchChat(chatId: String) {
        // The chatId argument is sent as the messageId of DeleteChatMessageMutation. Only a null
        // deleteMessage field counts as failure, and its value is otherwise discarded.
        apolloClient.mutation(DeleteChatMessageMutation(messageId = chatId)).execute().data?.chatMutations?.deleteMessage
            ?: throw EmptyServerDataException(MUTATION_NAME_DELETE_CHAT_MESSAGE)
    }

    override suspend fun leaveChat(chatId: String): Flow<ChatMessageModel> {
        // The Apollo flow is cold, so the subscription starts only when collected. Errors reach an
        // empty catch handler, which makes the Flow complete without rethrowing.
        return apolloClient.subscription(ChatLastMessageSubscription(chatId = chatId))
            .toFlow()
            .mapNotNull {
                // Events without data or a message are skipped, and the stream keeps running.
                it.data?.chatLastMessage?.message
            }
            .map {
                chatMessagesMapper.toChatMessage(it.chatMessageFragment)
            }
            .catch { }
    }

    /**
     * The whole chatroom list returned for appName is mapped in one call.
     */
    override suspend fun fetchChatMembers(appName: String) =
        apolloClient.query(GetChatsQuery(appName)).execute().data?.chatQueries?.getChatroomList?.let {
            chatMapper.mapChats(it)
        } ?: throw EmptyServerDataException(QUERY_NAME_GET_CHATS)

    override suspend fun sendMessage(params: SendChatMessageIntent): ChatMessageModel {
        // relatedMessageId is always wrapped in Optional.present, so a null value is sent
        // explicitly rather than left out of the variables.
        return apolloClient.mutation(
            SendChatMessageMutation(
                chatId = params.chatId,
                text = params.text,
                relatedMessageId = Optional.present(params.relatedMessageId)
            )
        ).execute().data?.chatMutations?.createMessage?.chatMessageFragment?.let {
            chatMessagesMapper.toChatMessage(it)
        } ?: throw EmptyServerDataException(MUTATION_NAME_SEND_CHAT_MESSAGE)
    }

    /**
     * chatId takes precedence. With chatId "42" and entityId "7", only GetChatRoomQuery runs. With
     * chatId "" and entityId "7", the room is looked up by entity. If both are empty,
     * IllegalArgumentException is thrown.
     */
    override suspend fun markRead(chatId: String, entityId: String) =
        if (chatId.isNotEmpty()) {
            apolloClient.query(GetChatRoomQuery(chatId)).execute().data?.chatQueries?.getChatroom?.chatRoomFragment?.let {
                chatMapper.mapChat(it)
            } ?: throw EmptyServerDataException(QUERY_NAME_GET_CHAT_ROOM)
        } else if (entityId.isNotEmpty()) {
            apolloClient.query(GetChatRoomByEntityIdQuery(entityId)).execute().data?.chatQueries?.getChatroomByEntityID?.chatRoomFragment?.let {
                chatMapper.mapChat(it)
            } ?: throw EmptyServerDataException(QUERY_NAME_GET_CHAT_ROOM_BY_ENTITY_ID)
        } else {
            throw IllegalArgumentException("chatId or entityId is not provided")
        }

    /**
     * The response is not inspected, so missing data raises nothing here, unlike the other calls.
     */
    override suspend fun deleteMessage(chatId: String, messageId: String) {
        apolloClient.mutation(
            SetChatMessageViewMutation(
                chatId = chatId,
                messageId = messageId,
            )
        ).execute()
    }

    /**
     * These names serve only as labels passed to EmptyServerDataException.
     */
    companion object {
        const val QUERY_NAME_GET_CHATS = "GetChatsQuery"
        const val MUTATION_NAME_SEND_CHAT_MESSAGE = "SendChatMessageMutation"
        const val MUTATION_NAME_DELETE_CHAT_MESSAGE = "DeleteChatMessageMutation"
        const val QUERY_NAME_GET_CHAT_MESSAGES = "GetChatMessagesQuery"
        const val QUERY_NAME_GET_CHAT_ROOM = "GetChatRoomQuery"
        const val QUERY_NAME_GET_CHAT_ROOM_BY_ENTITY_ID = "GetChatRoomByEntityIdQuery"
    }

}
