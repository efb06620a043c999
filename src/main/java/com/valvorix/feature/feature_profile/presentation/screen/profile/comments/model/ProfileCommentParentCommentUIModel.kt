/*
 * Display data for the comment that a profile comment replies to.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

internal data class ProfileCommentParentCommentUIModel(
    val text: String,
    val username: String,
    val isDeleted: Boolean,
)
