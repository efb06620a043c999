/*
 * Runs the profile comments screen as an Orbit MVI container whose state changes all go through
 * reduce with ProfileCommentsStateFactory; it has no side effects, because the side-effect type is
 * Nothing. When the container is created it starts reloadData, and loadMore then fetches further
 * pages of the user's comments and appends them. The click handlers pick a navigation target from
 * the parent object's type. hideTab sends a named event through EventMediator, and screenShown
 * updates the screens counter and logs analytics. reloadData and onParentContentTitleClick pass
 * their work to transformer objects built with this view model.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.comments.domain.GetUserCommentsInteractor
import com.valvorix.common.common_models.domain.comments.UserCommentModel
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentParentObjectUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsStateFactory
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ProfileCommentsViewModel(
    internal val userId: String,
    internal val getUserCommentsInteractor: GetUserCommentsInteractor,
    internal val getCurrentUserIdInteractor: UserSettingsFetcher,
    internal val stateReducer: ProfileCommentsStateFactory,
    internal val navigator: NavigationApi,
    internal val screensCounter: ScreensCounter,
    internal val eventMediator: EventMediator,
    internal val analyticsInteractor: ProfileAnalyticsEvents
) : ViewModel(), ContainerHost<ProfileCommentsScreenState, Nothing> {

    private companion object {
        const val HIDE_COMMENTS_EVENT = "hide_profile_comments_tab"
    }

    /**
     * Starts from a default state, and onCreate calls reloadData with reloadFromNetwork false, so
     * the container itself triggers the first load.
     */
    override val container = container<ProfileCommentsScreenState, Nothing>(
        initialState = ProfileCommentsScreenState(),
        onCreate = {
            reloadData()
        }
    )

    // Asks the host screen to hide the comments tab
    internal fun hideTab() = intent {
        eventMediator.emit(NamedEvent(HIDE_COMMENTS_EVENT))
    }

    fun loadMore() = intent {
        // Returns early while a full load or a page load is running, or once there are no more
        // pages, so overlapping calls can't request the same page twice.
        if (state.loading || state.loadingMore || !state.hasMore) return@intent
        // Sets the loading-more flag before the request, so a repeated loadMore call is stopped by
        // the guard above.
        reduce {
            stateReducer.withLoadingMore(state)
        }

        // Page and page size are read from the current state; moving on to the next page depends
        // on what appendComments stores.
        getUserCommentsInteractor(
            userId = userId,
            page = state.page,
            pageSize = state.pageSize
        ).onSuccessSuspend { response ->
            reduce {
                stateReducer.appendComments(
                    state = state,
                    comments = response.comments.filterIsInstance<UserCommentModel>(),
                    hasMore = response.hasMore
                )
            }
        }.onErrorSuspend { error ->
            reduce {
                // A failed page request passes its error to the state factory.
                stateReducer.withError(
                    state = state,
                    error = error
                )
            }
        }
    }

    fun onCommentClick(
        parentObject: ProfileCommentParentObjectUIModel,
    ) = intent {
        // NEWS opens a blog post and POST opens a user profile, both with the parent's id; any
        // other type does nothing.
        when (parentObject.type) {
            UserCommentParentObjectContentType.NEWS -> navigator.showBlogPostScreen(
                parentObject.id
            )

            UserCommentParentObjectContentType.POST -> navigator.showUserProfileScreen(
                parentObject.id
            )

            else -> Unit
        }
    }

    fun onParentContentTitleClick(
        parentObject: ProfileCommentParentObjectUIModel
    ) = intent(transformer = ProfileCommentsViewModelOnParentContentTitleClickClosure(parentObject, this@ProfileCommentsViewModel))

    fun reloadData(
        reloadFromNetwork: Boolean = false
    ) = intent(transformer = ProfileCommentsViewModelReloadDataClosure(reloadFromNetwork, this@ProfileCommentsViewModel))

    fun screenShown() = intent {
        // Counts this as a personal screen before the analytics event is logged.
        screensCounter.screenShown(personalScreen = true)
        analyticsInteractor.logPostShare()
    }
}
