/*
 * Holds the cursor that ends a page and whether another page follows.
 */
package com.valvorix.common.common_models.domain.comments

data class DiscussionsPaginationInfo(
    val endCursor: String,
    val hasNextPage: Boolean,
)
