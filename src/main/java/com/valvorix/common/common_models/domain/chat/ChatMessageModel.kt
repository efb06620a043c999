/*
 * Represents one chat message with its author, timestamp, read and deleted flags and an optional
 * related message; ordering looks only at dateMs.
 */
package com.valvorix.common.common_models.domain.chat

data class ChatMessageModel(
    val id: String,
    val text: String,
    val author: ChatMessageAuthor,
    val dateMs: Long,
    val isRead: Boolean,
    val isDeleted: Boolean,
    val chatRelatedMessage: ChatRelatedMessage?,
) : Comparable<ChatMessageModel> {

    fun compareDate(other: ChatMessageModel): Int {
        return dateMs.compareTo(other.dateMs)
    }

    /**
     * Delegates to compareDate, so sorting puts earlier messages first and messages with equal
     * dateMs compare as 0.
     */
    override fun compareTo(other: ChatMessageModel): Int {
        return compareDate(other)
    }
}
