/*
 * Builds ProfileCommentsViewModel for the lifecycle library. create takes the profile user id from
 * the screen's default arguments and pulls each dependency out of its Provider only when a view
 * model is actually created. The factory keeps no state of its own, so repeated create calls yield
 * independent view models holding whatever instances the providers return at that moment.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.comments.domain.GetUserCommentsInteractor
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsStateFactory
import javax.inject.Provider

class ProfileCommentsViewModelFactory(
    private val getUserCommentsInteractor: Provider<GetUserCommentsInteractor>,
    private val stateReducer: Provider<ProfileCommentsStateFactory>,
    private val getCurrentUserIdInteractor: Provider<UserSettingsFetcher>,
    private val appNavigator: Provider<NavigationApi>,
    private val screensCounter: Provider<ScreensCounter>,
    private val eventMediator: Provider<EventMediator>,
    private val analyticsInteractor: Provider<ProfileAnalyticsEvents>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Asking for any other class throws IllegalArgumentException here, which keeps the
        // unchecked cast to T at the end from producing a mismatched type.
        require(modelClass == ProfileCommentsViewModel::class.java)
        // The profile user id comes from the screen arguments bundle.
        val userId = extras[DEFAULT_ARGS_KEY]?.getString("arg_profile_user_id") ?: ""
        // When the extras carry no arguments bundle, or the bundle lacks the key, userId falls
        // back to an empty string instead of failing.
        val stateReducer = stateReducer.get()
        val currentUserIdInteractor = getCurrentUserIdInteractor.get()
        val navigator = appNavigator.get()
        val screensCounter = screensCounter.get()
        // postsInteractor holds the comments interactor and is passed on as
        // getUserCommentsInteractor.
        val postsInteractor = getUserCommentsInteractor.get()
        val eventMediator = eventMediator.get()
        val analyticsInteractor = analyticsInteractor.get()
        return ProfileCommentsViewModel(
            userId = userId,
            getUserCommentsInteractor = postsInteractor,
            getCurrentUserIdInteractor = currentUserIdInteractor,
            stateReducer = stateReducer,
            navigator = navigator,
            screensCounter = screensCounter,
            eventMediator = eventMediator,
            analyticsInteractor = analyticsInteractor,
        ) as T
    }
}
