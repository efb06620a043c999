/*
 * Data class for a top-level comment that is also a CommentModel: it overrides the superclass
 * properties and passes each value to the CommentModel constructor. Defaults are loading false,
 * roles set to USER alone, and hasResponses false. Premium status may be null.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

data class ParentCommentModel(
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
    override val hidden: Boolean,
    override val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    override val authorHasActivePremium: Boolean?,
    val hasResponses: Boolean = false,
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
    authorHasActivePremium = authorHasActivePremium,
)
