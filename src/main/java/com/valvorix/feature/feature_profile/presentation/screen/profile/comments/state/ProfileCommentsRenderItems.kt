package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state

import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentModel

/**
 * The rows the comments screen shows, in the order ProfileCommentsUIMapper built them.
 */
data class ProfileCommentsRenderItems(
    val comments: List<ProfileCommentModel> = emptyList(),
)
