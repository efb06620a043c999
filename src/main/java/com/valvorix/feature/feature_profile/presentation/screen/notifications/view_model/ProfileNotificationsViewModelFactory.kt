/*
 * Builds the notifications view model for the lifecycle framework. Each dependency is held as a
 * Provider and resolved with get() only when create runs, so nothing is obtained when the factory
 * itself is constructed. Each create call resolves all six providers once and passes them to the
 * constructor by name.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionLoadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.UserDiscussionsReducer
import javax.inject.Provider

class ProfileNotificationsViewModelFactory(
    private val getCurrentUserDiscussionsInteractor: Provider<DiscussionsInteractor>,
    private val getDiscussionUnreadCountInteractor: Provider<DiscussionLoadInteractor>,
    private val notificationsStateReducer: Provider<UserDiscussionsReducer>,
    private val analyticsInteractor: Provider<ProfileAnalyticsEvents>,
    private val eventMediator: Provider<EventMediator>,
    private val appNavigator: Provider<NavigationApi>,
) : ViewModelProvider.Factory {

    /**
     * The extras argument is never read, so the view model receives no saved state or arguments
     * from it.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails here with IllegalArgumentException. That makes the unchecked cast
        // to T below reached only when T is ProfileNotificationsViewModel.
        require(modelClass == ProfileNotificationsViewModel::class.java)
        return ProfileNotificationsViewModel(
            getCurrentUserDiscussionsInteractor = getCurrentUserDiscussionsInteractor.get(),
            getDiscussionUnreadCountInteractor = getDiscussionUnreadCountInteractor.get(),
            notificationsStateReducer = notificationsStateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            eventMediator = eventMediator.get(),
            navigator = appNavigator.get()
        ) as T
    }
}
