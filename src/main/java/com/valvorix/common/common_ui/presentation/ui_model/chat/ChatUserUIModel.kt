/*
 * Chat author's display data, with the name already split into parts.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

data class ChatUserUIModel(
    val id: String,
    val splitName: List<String>,
    val icon: String,
    val hasActivePremium: Boolean,
)
