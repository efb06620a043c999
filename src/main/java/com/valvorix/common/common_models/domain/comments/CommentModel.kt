/*
 * Open comment feed item whose properties are all open, so subclasses such as CommentResponseModel
 * can override them; the id is forwarded to FeedItem.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * loading defaults to false, and currentUserRoles defaults to a set holding only USER.
 */
open class CommentModel(
    override val id: String,
    open val userName: String,
    open val userId: String,
    open val avatar: String,
    open val comment: String,
    open val dateTime: Long,
    open val selfComment: Boolean,
    open val voteRatingModel: VoteRatingModel,
    open val loading: Boolean = false,
    open val deleted: Boolean,
    open val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    open val hidden: Boolean,
    open val authorHasActivePremium: Boolean?
) : FeedItem(id)
