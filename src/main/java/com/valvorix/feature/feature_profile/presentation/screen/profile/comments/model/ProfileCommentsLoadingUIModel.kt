package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

/**
 * Trailing row shown while more comments can be loaded; reaching it asks for the next page.
 */
internal data class ProfileCommentsLoadingUIModel(
    override val itemId: String = "profile_comments_loading_item_id",
) : ProfileCommentModel
