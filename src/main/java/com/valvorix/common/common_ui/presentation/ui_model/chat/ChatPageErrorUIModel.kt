package com.valvorix.common.common_ui.presentation.ui_model.chat

/**
 * Error row in the chat list, placed at the head or the tail of the list as given by [position].
 */
data class ChatPageErrorUIModel(
    override val itemId: String,
    val position: Position,
) : ChatItem {
    /**
     * HEAD and TAIL are the only placements; an error row never sits mid-list.
     */
    enum class Position { HEAD, TAIL }
}
