/*
 * Builds ProfileEmailVerificationViewModel for the lifecycle library. It reads the auth flag and
 * the email from the default-args Bundle in CreationExtras and pulls each dependency from its
 * injected Provider each time create runs.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.ProfileEmailVerificationTimeFormatter
import com.valvorix.core.core_navigation_api.NavigationApi
import javax.inject.Provider

internal class ProfileEmailVerificationViewModelFactory(
    private val navigatorProvider: Provider<NavigationApi>,
    private val authInteractorProvider: Provider<AuthInteractor>,
    private val authorizedStatusInteractorProvider: Provider<AuthNotificationRepository>,
    private val stateReducerProvider: Provider<ProfileEmailVerificationTimeFormatter>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other ViewModel class fails here with IllegalArgumentException, so this factory
        // serves only this one type, which is what makes the unchecked cast below hold.
        require(modelClass == ProfileEmailVerificationViewModel::class.java)
        return ProfileEmailVerificationViewModel(
            authRequired = extras[DEFAULT_ARGS_KEY]?.getBoolean("arg_required_auth") ?: false,
            email = extras[DEFAULT_ARGS_KEY]?.getString("arg_user_email") ?: "",
            navigator = navigatorProvider.get(),
            authInteractor = authInteractorProvider.get(),
            authorizedStatusInteractor = authorizedStatusInteractorProvider.get(),
            stateReducer = stateReducerProvider.get(),
        ) as T
    }
}
