/*
 * Turns chat paging requests into Apollo GraphQL query inputs, and turns the query results back
 * into domain chat pages and messages. A request intent becomes either an anchor-centred query,
 * which asks for half the page size on each side of an anchor message, or a history query whose
 * cursor pagination depends on the paging direction. Both kinds of response map each item through
 * the same message conversion. The history mapping needs the same direction that built the
 * request, because it swaps the next and previous flags for one direction. Missing pagination data
 * falls back to false flags and empty cursors.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.chat.ChatMessageAuthor
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatRelatedMessage
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery
import com.valvorix.core.core_network.GetChatMessagesQuery
import com.valvorix.core.core_network.fragment.ChatMessageFragment
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.type.HistoryMessagesInput
import com.valvorix.core.core_network.type.MiddleMessagesInput
import com.valvorix.core.core_network.type.PaginationByCursorInput
import com.valvorix.core.core_network.type.PaginationInput

class ChatMessagesMapper {

    /**
     * Integer division splits the page size, so an odd size loses one message: a pageSize of 21
     * asks for 10 before and 10 after the anchor. A null anchorId is passed on as an empty string
     * id.
     */
    fun toMiddleMessagesQuery(intent: GetChatMessagesIntent): GetChatMessagesByAnchorIdQuery {
        return GetChatMessagesByAnchorIdQuery(
            input = MiddleMessagesInput(
                chatID = intent.chatId,
                id = intent.anchorId ?: "",
                beforeCount = intent.pageSize / 2,
                afterCount = intent.pageSize / 2
            )
        )
    }

    fun toMessageHistoryQuery(intent: GetChatMessagesIntent): GetChatMessagesQuery {
        return GetChatMessagesQuery(
            input = HistoryMessagesInput(
                chatID = intent.chatId,
                pagination = Optional.present(intent.toPagingInput())
            )
        )
    }

    /**
     * With NONE only `first` is set, so the query asks for the first pageSize items without a
     * cursor. Every other direction sets exactly one cursor field and one count field. Null values
     * become absent through presentIfNotNull, so those fields are left out of the input rather
     * than sent as explicit nulls.
     */
    private fun GetChatMessagesIntent.toPagingInput(): PaginationInput {
        return if (direction == GetChatMessagesIntent.PagingDirection.NONE) {
            PaginationInput(
                ByCursor = Optional.present(
                    PaginationByCursorInput(
                        first = Optional.presentIfNotNull(pageSize)
                    )
                )
            )
        } else {
            // PREVIOUS pages with after/first and NEXT pages with before/last. For example,
            // PREVIOUS with cursor "c" and pageSize 20 yields after = "c" and first = 20, with
            // before and last absent.
            val after = if (direction == GetChatMessagesIntent.PagingDirection.PREVIOUS) cursor else null
            val before = if (direction == GetChatMessagesIntent.PagingDirection.NEXT) cursor else null
            val first = if (direction == GetChatMessagesIntent.PagingDirection.PREVIOUS) pageSize else null
            val last = if (direction == GetChatMessagesIntent.PagingDirection.NEXT) pageSize else null

            val byCursor = PaginationByCursorInput(
                after = Optional.presentIfNotNull(after),
                before = Optional.presentIfNotNull(before),
                first = Optional.presentIfNotNull(first),
                last = Optional.presentIfNotNull(last)
            )
            PaginationInput(
                ByCursor = Optional.present(
                    byCursor
                )
            )
        }
    }

    /**
     * Flags and cursors are copied from the cursor fragment as they are. If pagination or its
     * fragment is null, both flags become false and both cursors become empty strings.
     */
    fun toMiddleMessagePage(middleMessages: GetChatMessagesByAnchorIdQuery.MiddleMessages): ChatMessagesData {
        return ChatMessagesData(
            messages = middleMessages.items.map { item ->
                toChatMessage(item.chatMessageFragment)
            },
            hasNext = middleMessages.pagination?.paginationByCursorFragment?.hasNextPage
                ?: false,
            hasPrevious = middleMessages.pagination?.paginationByCursorFragment?.hasPrevPage
                ?: false,
            cursorPrev = middleMessages.pagination?.paginationByCursorFragment?.startCursor ?: "",
            cursorNext = middleMessages.pagination?.paginationByCursorFragment?.endCursor ?: "",
        )
    }

    /**
     * The direction passed here should be the one used in toMessageHistoryQuery, since it decides
     * how the server's page flags are read.
     */
    fun toMessageHistoryPage(
        messageHistory: GetChatMessagesQuery.HistoryMessages,
        direction: GetChatMessagesIntent.PagingDirection
    ): ChatMessagesData {
        return ChatMessagesData(
            messages = messageHistory.items.map { item ->
                toChatMessage(item.chatMessageFragment)
            },
            hasNext = when (direction) {
                // For PREVIOUS the server's hasPrevPage is reported as hasNext, and hasNextPage is
                // reported as hasPrevious, matching the after/first request built for that
                // direction. The cursors below are never swapped.
                GetChatMessagesIntent.PagingDirection.NEXT, GetChatMessagesIntent.PagingDirection.NONE -> messageHistory.pagination?.paginationByCursorFragment?.hasNextPage
                GetChatMessagesIntent.PagingDirection.PREVIOUS -> messageHistory.pagination?.paginationByCursorFragment?.hasPrevPage
            } ?: false,
            hasPrevious = when (direction) {
                GetChatMessagesIntent.PagingDirection.NEXT, GetChatMessagesIntent.PagingDirection.NONE -> messageHistory.pagination?.paginationByCursorFragment?.hasPrevPage
                GetChatMessagesIntent.PagingDirection.PREVIOUS -> messageHistory.pagination?.paginationByCursorFragment?.hasNextPage
            } ?: false,
            cursorPrev = messageHistory.pagination?.paginationByCursorFragment?.startCursor ?: "",
            cursorNext = messageHistory.pagination?.paginationByCursorFragment?.endCursor ?: "",
        )
    }

    /**
     * If createdAt is not a Long, dateMs becomes 0. The parent message is mapped by toChatAuthor,
     * so a message with no parent gets a null chatRelatedMessage.
     */
    fun toChatMessage(chatMessageFragment: ChatMessageFragment): ChatMessageModel {
        return ChatMessageModel(
            id = chatMessageFragment.id,
            text = chatMessageFragment.text,
            dateMs = chatMessageFragment.createdAt as? Long ?: 0L,
            isRead = chatMessageFragment.isRead,
            author = chatMessageFragment.user.let { author ->
                ChatMessageAuthor(
                    id = author.id,
                    name = author.name,
                    icon = author.avatar?.url.toStringOrEmpty(),
                    hasActivePremium = author.hasActiveSubscription
                )
            },
            chatRelatedMessage = toChatAuthor(chatMessageFragment.parentMessage),
            isDeleted = chatMessageFragment.isDeleted
        )
    }

    /**
     * Builds the summary of the related parent message from its id, text, deletion flag and
     * author. It returns null when there is no parent.
     */
    private fun toChatAuthor(
        parentMessage: com.valvorix.core.core_network.fragment.MessageFragment.ParentMessage?
    ): ChatRelatedMessage? {
        return parentMessage?.let { parent ->
            ChatRelatedMessage(
                id = parent.id,
                authorName = parent.user.name,
                text = parent.text,
                isDeleted = parent.isDeleted,
                authorHasActivePremium = parent.user.hasActiveSubscription
            )
        }
    }
}
