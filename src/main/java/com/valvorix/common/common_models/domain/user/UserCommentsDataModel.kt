package com.valvorix.common.common_models.domain.user

/**
 * The element type is unchecked (List<*>), so readers must cast each comment themselves.
 */
data class UserCommentsDataModel(
    val comments: List<*>,
    val hasMore: Boolean,
)
