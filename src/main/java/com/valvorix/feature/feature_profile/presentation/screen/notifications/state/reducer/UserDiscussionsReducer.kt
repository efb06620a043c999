/*
 * Computes each new state of the current user's discussions list from the previous state and one
 * event: a reload, a loaded page, a failure, or the start of a next-page load.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer

import com.valvorix.common.common_models.domain.comments.CurrentUserDiscussionsData
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsItemsMapper
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState

/**
 * Each step rebuilds renderItems from the new state.
 */
class UserDiscussionsReducer(private val uiMapper: NotificationsItemsMapper) {

    /**
     * Starts over from the first page: items, cursor and error are dropped. A pull-to-refresh
     * keeps the screen's full loading flag off, as the swipe indicator shows progress.
     */
    fun reduceHardReload(state: UserDiscussionsState, pullToRefresh: Boolean): UserDiscussionsState =
        UserDiscussionsState(loading = !pullToRefresh).withItems()

    /**
     * Appends the page after the discussions already loaded (none after a hard reload) and keeps
     * its end cursor for the next request.
     */
    fun applyUserDiscussions(state: UserDiscussionsState, data: CurrentUserDiscussionsData): UserDiscussionsState =
        state.copy(
            userDiscussions = state.userDiscussions + data.userDiscussions,
            cursor = data.paginationInfo.endCursor,
            hasMore = data.paginationInfo.hasNextPage,
            loading = false,
            loadingMore = false,
            error = null,
        ).withItems()

    /**
     * A failure clears both loading flags and sets hasMore to false. Discussions and cursor
     * already loaded stay in place.
     */
    fun applyError(state: UserDiscussionsState, error: Throwable): UserDiscussionsState =
        state.copy(loading = false, loadingMore = false, hasMore = false, error = error).withItems()

    /**
     * Starting a next-page load clears any earlier error, so the rebuilt items reflect loading
     * rather than the old failure. Items and cursor are untouched.
     */
    fun applyLoadingMore(state: UserDiscussionsState): UserDiscussionsState =
        state.copy(loadingMore = true, error = null).withItems()

    /**
     * Every public step ends with this call on its final copy, so uiMapper.buildItems always sees
     * loading, error and hasMore already set to their new values.
     */
    private fun UserDiscussionsState.withItems(): UserDiscussionsState = copy(renderItems = uiMapper.buildItems(this))
}
