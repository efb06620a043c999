package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

/**
 * Trailing row shown when loading the next page failed; it offers a retry.
 */
internal data class ProfileCommentsErrorUIModel(
    override val itemId: String = "profile_comments_error_item_id",
) : ProfileCommentModel
