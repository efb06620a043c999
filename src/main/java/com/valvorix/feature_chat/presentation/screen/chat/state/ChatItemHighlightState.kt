/*
 * Which list index to highlight; the defaults, -1 and false, mean none.
 */
package com.valvorix.feature_chat.presentation.screen.chat.state

data class ChatItemHighlightState(
    val position: Int = -1,
    val show: Boolean = false
)
