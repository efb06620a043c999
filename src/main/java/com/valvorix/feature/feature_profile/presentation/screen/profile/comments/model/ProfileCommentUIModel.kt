/*
 * One comment row in the profile comments list, with display strings and visibility flags worked
 * out by the mapper in advance.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

/**
 * rating holds only the size of the like-minus-dislike difference; its sign comes from the two
 * flags.
 */
internal data class ProfileCommentUIModel(
    override val itemId: String,
    val text: String,
    val userAvatar: String,
    val username: String,
    val createdAt: String,
    val rating: String,
    val deleted: Boolean,
    val showRating: Boolean,
    val showRatingMinus: Boolean,
    val showRatingPlus: Boolean,
    val showParentObjectTitle: Boolean,
    val showParentComment: Boolean,
    val parentComment: ProfileCommentParentCommentUIModel?,
    val parentObject: ProfileCommentParentObjectUIModel,
) : ProfileCommentModel
