/*
 * A post as an item of the feed, keyed by its id through FeedItem and also typed as FeedItem2.
 */
package com.valvorix.common.common_models.domain.posts

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.FeedItem2
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * Several fields have defaults: structuredDescription and postStatus start null, mainPost and
 * selfPost start false, and currentUserRoles holds only UserRole.USER. So a caller that leaves
 * them out gets a plain post seen by an ordinary user. author and blogInfo may be null.
 */
data class PostFeed(
    override val id: String,
    val title: String,
    val publicationTime: Long,
    val modifiedTime: Long,
    val image: String,
    val author: User?,
    val structuredDescription: StructuredBodyItem? = null,
    val commentsCount: Int,
    val voteRatingModel: VoteRatingModel,
    val mainPost: Boolean = false,
    val selfPost: Boolean = false,
    val specialLabel: String,
    val blogInfo: BlogInfoModel?,
    val postStatus: PostStatus? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER)
) : FeedItem(id), FeedItem2
