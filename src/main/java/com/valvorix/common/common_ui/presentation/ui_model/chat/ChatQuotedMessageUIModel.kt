/*
 * Describes the message that a text message quotes, with its author's name parts and premium
 * status.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

data class ChatQuotedMessageUIModel(
    val id: String,
    val text: String,
    val splitAuthorName: List<String>,
    val deleted: Boolean,
    val authorHasActivePremium: Boolean,
)
