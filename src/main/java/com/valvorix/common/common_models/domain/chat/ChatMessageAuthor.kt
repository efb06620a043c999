/*
 * Describes a chat message's author; the premium flag may be null.
 */
package com.valvorix.common.common_models.domain.chat

data class ChatMessageAuthor(
    val id: String,
    val name: String,
    val icon: String,
    val hasActivePremium: Boolean?,
)
