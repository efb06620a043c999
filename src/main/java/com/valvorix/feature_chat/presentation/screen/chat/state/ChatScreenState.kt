package com.valvorix.feature_chat.presentation.screen.chat.state

/**
 * A fresh state has hasPrevious and hasNext set to true, so it allows paging in both directions
 * before any page has loaded. It also starts with subscribedOnNewMessages false and with no
 * messages.
 */
data class ChatScreenState(
    val chatId: String = "",
    val renderState: ChatRenderState = ChatRenderState(),
    val messages: List<IChatListItem> = emptyList(),
    val loadingState: LoadState = LoadState(),
    val adsState: AdsState = AdsState(),
    val wasAnyUnreadOnReload: Boolean = false,
    val hasPrevious: Boolean = true,
    val hasNext: Boolean = true,
    val firstUnreadMessageOnReload: String = "",
    val currentUserId: String = "",
    val currentUserRoles: Set<String> = setOf(),
    val lastReadMessageCreatedMs: Long = 0,
    val pagingCursorNext: String = "",
    val pagingCursorPrev: String = "",
    val subscribedOnNewMessages: Boolean = false,
)
