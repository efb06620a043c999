/*
 * A feed row carrying only a heading text, keyed by its FeedItem id.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model

import com.valvorix.common.common_models.domain.FeedItem

data class UserDiscussionsCommentsTitle(
    override val id: String,
    val title: String,
) : FeedItem(id)
