/*
 * Models a reply to a comment as a data class extending CommentModel, adding a reference to its
 * parent comment and expansion, last-in-list and read-by-user flags. Each overridden property is
 * also passed to the CommentModel constructor, so the base and overriding fields hold the same
 * values.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * As a data class, equality and copy include parentCommentModel along with every overridden field;
 * expanded and last default to false, readByUser to null.
 */
data class CommentResponseModel(
    override val id: String,
    override val userName: String,
    override val userId: String,
    override val avatar: String,
    override val comment: String,
    override val dateTime: Long,
    override val selfComment: Boolean,
    override val voteRatingModel: VoteRatingModel,
    override val loading: Boolean = false,
    override val deleted: Boolean,
    override val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    override val hidden: Boolean,
    override val authorHasActivePremium: Boolean?,
    val expanded: Boolean = false,
    val parentCommentModel: CommentModel,
    val last: Boolean = false,
    val readByUser: Boolean? = null
) : CommentModel(
    id = id,
    userName = userName,
    userId = userId,
    avatar = avatar,
    comment = comment,
    dateTime = dateTime,
    selfComment = selfComment,
    voteRatingModel = voteRatingModel,
    loading = loading,
    deleted = deleted,
    currentUserRoles = currentUserRoles,
    hidden = hidden,
    authorHasActivePremium = authorHasActivePremium
)
