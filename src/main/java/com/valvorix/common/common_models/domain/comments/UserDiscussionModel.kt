/*
 * Summarizes one discussion for a user list, including its count of unread messages.
 */
package com.valvorix.common.common_models.domain.comments

data class UserDiscussionModel(
    val id: String,
    val userName: String,
    val userId: String,
    val avatar: String,
    val comment: String,
    val dateTime: Long,
    val unreadMessagesCount: Int,
)
