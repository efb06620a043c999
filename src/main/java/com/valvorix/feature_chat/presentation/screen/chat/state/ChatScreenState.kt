/*
 * Bundles the chat screen's whole state as one immutable value: the render state, the loaded
 * messages, paging cursors and flags, unread tracking, and the current user's id and roles.
 */
package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.user.UserRole

/**
 * hasPrevious and hasNext default to true, while the other two flags, wasAnyUnreadOnReload and
 * subscribedOnNewMessages, default to false.
 */
data class ChatScreenState(
    val chatId: String = "",
    val renderState: ChatRenderState = ChatRenderState(),
    val messages: List<ChatMessageModel> = emptyList(),
    val loadingState: ChatLoadingState = ChatLoadingState(),
    val adsState: AdsState = AdsState(),
    val wasAnyUnreadOnReload: Boolean = false,
    val hasPrevious: Boolean = true,
    val hasNext: Boolean = true,
    val firstUnreadMessageOnReload: String = "",
    val currentUserId: String = "",
    val currentUserRoles: Set<UserRole> = setOf(),
    val lastReadMessageCreatedMs: Long = 0,
    val pagingCursorNext: String = "",
    val pagingCursorPrev: String = "",
    val subscribedOnNewMessages: Boolean = false,
)
