/*
 * Creates ProfileContainerViewModel for the androidx ViewModelProvider, taking the profile user id
 * from the default creation arguments. Every dependency except the navigator holder is held as a
 * javax.inject Provider and is resolved only inside create, so each new view model gets whatever
 * instance its provider returns at that moment.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_navigation_api.inner.NavigationActions
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import javax.inject.Provider

/**
 * The same navigatorHolder instance is handed, unwrapped, to every view model this factory
 * creates.
 */
class ProfileContainerViewModelFactory(
    private val userDataLocalSource: Provider<UserDataSource>,
    private val authorizedStatusInteractor: Provider<AuthNotificationRepository>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val analyticsInteractor: Provider<ProfileAnalyticsEvents>,
    private val eventMediator: Provider<EventMediator>,
    private val dispatchersProvider: Provider<DispatcherProvider>,
    private val authInteractor: Provider<AuthInteractor>,
    private val profileTabNavigation: Provider<NavigationActions>,
    private val appNavigator: Provider<NavigationApi>,
    private val navigatorHolder: NavigatorHolder
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast to T is sound only because the require below limits modelClass to
     * ProfileContainerViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Asking this factory for any other ViewModel class throws IllegalArgumentException here,
        // before any provider is resolved.
        require(modelClass == ProfileContainerViewModel::class.java)
        // DEFAULT_ARGS_KEY holds the Bundle the owner supplies, such as a fragment's arguments,
        // and it may be null.
        val args = extras[DEFAULT_ARGS_KEY]
        // A null bundle and a bundle lacking the key both give an empty user id, so the view model
        // always receives a non-null string.
        val userIdArg = args?.getString("arg_profile_user_id") ?: ""
        return ProfileContainerViewModel(
            userId = userIdArg,
            userDataLocalSource = userDataLocalSource.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            eventMediator = eventMediator.get(),
            authInteractor = authInteractor.get(),
            profileTabNavigation = profileTabNavigation.get(),
            navigatorHolder = navigatorHolder,
            dispatchersProvider = dispatchersProvider.get(),
            navigatorApi = appNavigator.get()
        ) as T
    }
}
