/*
 * Builds ProfileMainViewModel from Provider-supplied dependencies plus a user id read from the
 * default arguments in the creation extras.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import javax.inject.Provider

internal class ProfileMainViewModelFactory(
    private val appNavigator: Provider<NavigationApi>,
    private val analyticsInteractor: Provider<ProfileAnalyticsEvents>,
    private val userDataLocalSource: Provider<UserDataSource>,
    private val screensCounter: Provider<ScreensCounter>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class throws IllegalArgumentException, which also guarantees the
        // unchecked cast below.
        require(modelClass == ProfileMainViewModel::class.java)
        // If the default-args bundle or the arg_profile_user_id key is missing, the id falls back
        // to an empty string instead of failing.
        val userId = extras[DEFAULT_ARGS_KEY]?.getString("arg_profile_user_id") ?: ""
        // Each Provider is queried on every create call, so each ViewModel gets whatever instance
        // its provider hands out at that moment.
        return ProfileMainViewModel(
            userId = userId,
            analyticsInteractor = analyticsInteractor.get(),
            userDataLocalSource = userDataLocalSource.get(),
            appNavigator = appNavigator.get(),
            screensCounter = screensCounter.get(),
            eventMediator = eventMediator.get()
        ) as T
    }
}
