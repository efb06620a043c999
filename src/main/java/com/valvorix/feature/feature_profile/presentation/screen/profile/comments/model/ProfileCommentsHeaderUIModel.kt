/*
 * Header row of the comments list, with a fixed default itemId.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

internal data class ProfileCommentsHeaderUIModel(
    override val itemId: String = "profile_post_header_item_id",
    val title: String,
) : ProfileCommentModel
