/*
 * Holds the posts feed view model's arguments, filled by PostsFeedViewModelFactory from the
 * navigation bundle; nullable fields stay null when their argument is absent.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter

data class PostsFeedConfig(
    val sportId: String?,
    val feedType: PostsFeedFilter?,
    val tagId: String?,
    val tagCategory: TagCategory?,
    val tagObjectName: String?,
    val tagObjectLogo: String?,
    val tagObjectId: String?,
    val trackSportSelector: Boolean,
    val postsFeedFiltersSwitcher: Boolean
)
