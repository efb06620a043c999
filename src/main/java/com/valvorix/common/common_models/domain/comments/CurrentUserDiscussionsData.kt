/*
 * Pairs the current user's discussions with the cursor and flag for the next page.
 */
package com.valvorix.common.common_models.domain.comments

data class CurrentUserDiscussionsData(
    val userDiscussions: List<UserDiscussionModel>,
    val paginationInfo: DiscussionsPaginationInfo,
)
