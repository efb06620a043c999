/*
 * Backs a profile notifications screen that lists the user's discussions, held in an Orbit MVI
 * container whose state changes all go through UserDiscussionsReducer. Data comes from the
 * discussions interactor page by page, keyed by a cursor kept in state. A full reload starts from
 * a null cursor, while paging resumes from the stored one. Any event on the mediator's
 * unread-comments channel triggers another full reload.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionLoadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.UserDiscussionsReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ProfileNotificationsViewModel(
    private val getCurrentUserDiscussionsInteractor: DiscussionsInteractor,
    private val getDiscussionUnreadCountInteractor: DiscussionLoadInteractor,
    private val notificationsStateReducer: UserDiscussionsReducer,
    private val analyticsInteractor: ProfileAnalyticsEvents,
    private val navigator: NavigationApi,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<UserDiscussionsState, Nothing> {

    // Initial load and read-update subscription start when the container is created
    override val container: Container<UserDiscussionsState, Nothing> = container(
        initialState = UserDiscussionsState(),
        onCreate = {
            reloadData()
            subscribeToCommentsReadUpdate()
        }
    )

    fun onDiscussionsBottomProgressVisible() {
        intent {
            loadMore()
        }
    }

    /**
     * Resets state through the reducer before fetching, so the first page replaces earlier rows
     * instead of being appended; pullToRefresh is only forwarded to the reducer.
     */
    fun reloadData(pullToRefresh: Boolean = false) {
        intent {
            reduce { notificationsStateReducer.reduceHardReload(state, pullToRefresh) }

            // A null cursor asks for the first page; success and failure are both folded into
            // state by the reducer.
            getCurrentUserDiscussionsInteractor(cursor = null).onSuccessSuspend { data ->
                reduce { notificationsStateReducer.applyUserDiscussions(state, data) }
            }.onErrorSuspend { error ->
                reduce { notificationsStateReducer.applyError(state, error) }
            }
        }
    }

    /**
     * Retrying resumes paging from the cursor already in state rather than reloading from the
     * start.
     */
    fun onRetryClick(itemId: String) {
        intent {
            loadMore()
        }
    }

    fun onClose() {
        navigator.showHomeScreen()
    }

    fun adShown(adUnitId: String) {
        intent {
            analyticsInteractor.logScreenOpen(adUnitId)
        }
    }

    fun adClick(adUnitId: String) {
        intent {
            analyticsInteractor.logSettingsClick(adUnitId)
        }
    }

    fun openThread(id: String) {
        intent {
            navigator.showGalleryScreen(id)
        }
    }

    /**
     * Unread counts come with each discussion row, so the first page is fetched again.
     */
    fun refreshUnreadCount() = reloadData(pullToRefresh = true)

    /**
     * Runs outside an intent, so the log call happens synchronously on the caller's thread.
     */
    fun onScreenViewed() {
        analyticsInteractor.logNotificationsScreenView()
    }

    private fun loadMore() {
        intent {
            // Skips the request when no further page exists or one is already loading, so repeated
            // progress-visibility callbacks don't start parallel fetches.
            if (!state.hasMore || state.loadingMore) return@intent

            reduce { notificationsStateReducer.applyLoadingMore(state) }

            // The cursor is read after applyLoadingMore, so it is whatever that reducer call left
            // in state.
            getCurrentUserDiscussionsInteractor(cursor = state.cursor)
                .onSuccessSuspend { data ->
                    reduce { notificationsStateReducer.applyUserDiscussions(state, data) }
                }
                .onErrorSuspend { error ->
                    reduce { notificationsStateReducer.applyError(state, error) }
                }
        }
    }

    private fun subscribeToCommentsReadUpdate() {
        intent {
            // Collection suspends for as long as the flow emits, keeping this intent alive; each
            // event causes a non-pull-to-refresh full reload.
            eventMediator.observeEvents("discussions_unread_comments_update").collect {
                reloadData()
            }
        }
    }
}
