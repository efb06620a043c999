/*
 * Chat row for a deleted message, still keeping its author and text.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

data class DeletedChatMessageUIModel(
    override val itemId: String,
    val author: ChatUserUIModel,
    val selfMessage: Boolean,
    val text: String,
) : ChatItem
