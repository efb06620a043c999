/*
 * Flat snapshot of a referenced message that keeps only the author's name.
 */
package com.valvorix.common.common_models.domain.chat

data class ChatRelatedMessage(
    val id: String,
    val authorName: String,
    val text: String,
    val isDeleted: Boolean,
    val authorHasActivePremium: Boolean?,
)
