/*
 * Builds ProfileEditViewModel instances for the lifecycle ViewModelProvider. It reads the user id
 * from the default navigation arguments in CreationExtras and resolves each injected dependency
 * from its Provider at creation time. The factory holds only Providers, so nothing is resolved
 * until create runs, and it refuses any model class other than ProfileEditViewModel.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileEditLoadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileFieldUpdateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileUserUpdateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserNameInteractor
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenStateReducer
import javax.inject.Provider

internal class ProfileEditViewModelFactory(
    private val uploadImageInteractor: Provider<ProfileFieldUpdateInteractor>,
    private val profileUpdatedNotificationInteractor: Provider<ProfileUpdateNotificator>,
    private val getImageUploadUrlInteractor: Provider<ProfileEditLoadInteractor>,
    private val getUserInformationInteractor: Provider<UserNameInteractor>,
    private val getCountriesInteractor: Provider<GetCountriesInteractor>,
    private val updateUserInteractor: Provider<ProfileUserUpdateInteractor>,
    private val mapper: Provider<UserEditUIMapper>,
    private val stateReducer: Provider<ProfileEditScreenStateReducer>,
    private val analyticsInteractor: Provider<ProfileAnalyticsEvents>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val appNavigator: Provider<NavigationApi>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // Throws IllegalArgumentException for any other model class, and the unchecked cast to T
        // at the return relies on this check.
        require(modelClass == ProfileEditViewModel::class.java)
        // Reads the id from the default-args Bundle under "arg_user_id". If the Bundle or the key
        // is absent, the view model receives an empty string rather than null.
        val userId = extras[DEFAULT_ARGS_KEY]?.getString("arg_user_id").orEmpty()
        // Each Provider.get() runs once per create call, so dependencies come from the injector
        // when the view model is built, not when the factory is.
        val uploadImage = uploadImageInteractor.get()
        val getImageUploadUrl = getImageUploadUrlInteractor.get()
        val profileUpdatedNotification = profileUpdatedNotificationInteractor.get()
        val getUserInformation = getUserInformationInteractor.get()
        val getCountries = getCountriesInteractor.get()
        val updateUser = updateUserInteractor.get()
        val editMapper = mapper.get()
        val reducer = stateReducer.get()
        val analytics = analyticsInteractor.get()
        val dispatchers = dispatcherProvider.get()
        val navigator = appNavigator.get()
        // Arguments are positional and their order differs from the local declarations above, so
        // this list must follow ProfileEditViewModel's constructor parameter order.
        return ProfileEditViewModel(
            userId,
            profileUpdatedNotification,
            uploadImage,
            getImageUploadUrl,
            getCountries,
            getUserInformation,
            updateUser,
            editMapper,
            reducer,
            analytics,
            dispatchers,
            navigator,
        ) as T
    }
}
