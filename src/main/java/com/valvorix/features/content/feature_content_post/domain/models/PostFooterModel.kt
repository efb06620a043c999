/*
 * Carries a post footer's state as a feed item keyed by the post id; being a data class, equality
 * covers every field, including the loading flag and the roles, which default to just USER.
 */
package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

data class PostFooterModel(
    val postId: String,
    val selfPost: Boolean,
    val commentsCount: Int,
    val voteRatingModel: VoteRatingModel,
    val loading: Boolean,
    val url: String,
    val title: String,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
) : FeedItem(postId)
