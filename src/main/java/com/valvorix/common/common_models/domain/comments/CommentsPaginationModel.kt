/*
 * Holds a comment page's cursor and counts, plus the number still unloaded.
 */
package com.valvorix.common.common_models.domain.comments

data class CommentsPaginationModel(
    val cursor: String,
    val totalCount: Int,
    val loadedCount: Int,
    val hasMore: Boolean,
) {
    /**
     * Computed on each read: 40 total and 15 loaded give 25.
     */
    val remainingCount: Int
        get() = totalCount - loadedCount
}
