/*
 * Text chat message row holding plain and styled text, an optional quoted message, the premium
 * icon color, and whether the current user may delete any message or ban any user.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

import androidx.compose.ui.text.AnnotatedString
import compose.AppColorToken

data class TextChatMessageUIModel(
    override val itemId: String,
    val entityId: String,
    val author: ChatUserUIModel,
    val date: String,
    val text: String,
    val annotatedText: AnnotatedString,
    val selfMessage: Boolean,
    val chatQuotedMessage: ChatQuotedMessageUIModel?,
    val currentUserCanDeleteAnyMessage: Boolean,
    val currentUserCanBanAnyUser: Boolean,
    val premiumIconColor: AppColorToken,
) : ChatItem
