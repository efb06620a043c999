/*
 * Holds everything the chat screen renders as one immutable value, which is replaced with a new
 * copy rather than changed in place.
 */
package com.valvorix.feature_chat.presentation.screen.chat.state

/**
 * By default the top bar is shown and both reload flags are off.
 */
data class ChatRenderState(
    val title: String = "",
    val unreadDividerRelatedId: String = "",
    val adsAnchorId: String = "",
    val loadAnchorId: String = "",
    val showReloading: Boolean = false,
    val showReloadError: Boolean = false,
    val inputState: ChatInputState = ChatInputState(),
    val items: ChatItems = ChatItems(),
    val showTopBar: Boolean = true,
    val emptyChatText: String = "",
)
