/*
 * One page of a user's comments, of any element type, and whether more remain.
 */
package com.valvorix.common.common_models.domain.user

data class UserCommentsData(
    val comments: List<*>,
    val hasMore: Boolean,
)
