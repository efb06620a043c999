package com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * One discussion row; dateTime is the last comment's time in milliseconds.
 */
data class UserDiscussionUIModel(
    override val id: String,
    val userName: String,
    val avatar: String,
    val comment: String,
    val dateTime: Long,
    val unreadMessagesCount: Int,
) : FeedItem(id)
