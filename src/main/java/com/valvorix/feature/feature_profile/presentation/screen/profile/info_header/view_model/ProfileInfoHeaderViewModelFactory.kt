/*
 * Creates ProfileInfoHeaderViewModel instances for the lifecycle ViewModelProvider. It reads the
 * profile user id from the creation arguments. It asks each injected Provider for its dependency
 * only when create runs, not when the factory is built.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.domain.interactor.user.UserNameInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderStateFactory
import javax.inject.Provider

class ProfileInfoHeaderViewModelFactory(
    private val getUserInformationInteractor: Provider<UserNameInteractor>,
    private val stateReducer: Provider<ProfileInfoHeaderStateFactory>,
    private val analyticsInteractor: Provider<ProfileAnalyticsEvents>,
    private val profileUpdatedNotificationInteractor: Provider<ProfileUpdateNotificator>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val appNavigator: Provider<NavigationApi>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class throws IllegalArgumentException here, which is what lets the
        // unchecked cast on the returned view model be trusted.
        require(modelClass == ProfileInfoHeaderViewModel::class.java)
        val args = extras[DEFAULT_ARGS_KEY]
        // A missing arguments Bundle and a missing "arg_profile_user_id" key both end as an empty
        // string, so the view model never receives null; with no arguments, userId is "".
        val userId = args?.getString("arg_profile_user_id").orEmpty()
        // The constructor's named arguments come from the six Providers, each resolved once per
        // create call.
        return ProfileInfoHeaderViewModel(
            userId = userId,
            stateReducer = stateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            getUserInformationInteractor = getUserInformationInteractor.get(),
            dispatcherProvider = dispatcherProvider.get(),
            profileUpdatedNotificationInteractor = profileUpdatedNotificationInteractor.get(),
            navigator = appNavigator.get()
        ) as T
    }
}
