package com.valvorix.common.common_ui.presentation.ui_model.chat

/** The divider that marks where the unread messages start; there is one per list. */
data class ChatDividerUIModel(
    override val itemId: String = "chat_divider_item_id",
) : ChatItem
