/*
 * Describes a request for a page of messages in one chat, with an optional anchor or cursor and a
 * page size that defaults to 50.
 */
package com.valvorix.core.core_network.models.chats

data class GetChatMessagesIntent(
    val chatId: String,
    val anchorId: String?                  = null,
    val cursor:   String?                  = null,
    val pageSize: Int                      = 50,
    val direction: PagingDirection         = PagingDirection.NONE
) {
    /**
     * NONE is the default when the caller sets no paging direction.
     */
    enum class PagingDirection {
        NONE,
        PREVIOUS,
        NEXT
    }
}
