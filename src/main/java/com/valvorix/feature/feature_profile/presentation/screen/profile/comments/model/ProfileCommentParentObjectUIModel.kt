/*
 * Display data for the item a comment was posted under, copied field by field from the domain
 * model.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType

data class ProfileCommentParentObjectUIModel(
    val id: String,
    val title: String,
    val type: UserCommentParentObjectContentType
)
