/*
 * Derives each comments screen state from the previous one through a load cycle: initial loading,
 * appended pages, load-more progress and load-more errors. Methods that update an existing state
 * pass the copy through the mapper again, so renderItems follows the changed fields.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state

import com.valvorix.common.common_models.domain.comments.UserCommentModel
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper

class ProfileCommentsStateFactory(
    private val profileCommentsUIMapper: ProfileCommentsUIMapper,
) {
    fun loadingState(isCurrentUser: Boolean) =
        ProfileCommentsScreenState(
            loading = true,
            userType = if (isCurrentUser) {
                UserType.CURRENT_USER
            } else {
                UserType.ANOTHER_USER
            },
        )

    /**
     * Adds the new page after the existing comments without removing duplicates, clears both
     * loading flags and the first-load error, and advances page, e.g. from 1 to 2 after the first
     * page.
     */
    fun appendComments(
        state: ProfileCommentsScreenState,
        comments: List<UserCommentModel>,
        hasMore: Boolean,
    ): ProfileCommentsScreenState =
        state
            .copy(
                loading = false,
                loadingMore = false,
                hasMore = hasMore,
                comments = state.comments + comments,
                error = null,
                page = state.page + 1,
            ).let { newState ->
                newState.copy(renderItems = profileCommentsUIMapper.mapState(newState))
            }

    /**
     * Starts from defaults, so userType goes back to ANOTHER_USER and the comments list is empty.
     */
    fun errorState(error: Throwable) =
        ProfileCommentsScreenState(
            error = error,
        )

    fun withLoadingMore(state: ProfileCommentsScreenState) =
        state
            .copy(
                loadingMore = true,
                errorLoadingMore = null,
            ).let { newState ->
                newState.copy(renderItems = profileCommentsUIMapper.mapState(newState))
            }

    /**
     * Keeps the comments already loaded and records the failure only in errorLoadingMore.
     */
    fun withError(
        state: ProfileCommentsScreenState,
        error: Throwable,
    ) = state
        .copy(
            loadingMore = false,
            errorLoadingMore = error,
        ).let { newState ->
            newState.copy(renderItems = profileCommentsUIMapper.mapState(newState))
        }
}
