/*
 * Builds ProfileSettingsViewModel for a ViewModelProvider from thirteen injected Providers. get()
 * is called on each Provider only inside create, so building the factory resolves nothing. Each
 * call to create pulls one instance from every Provider and passes it to the constructor parameter
 * with the same name.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserLoadInteractor
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.PremiumSettingsStateMapper
import javax.inject.Provider

/**
 * Each Provider field feeds exactly one named ViewModel argument, and the field name decides which
 * one, not its type: deleteAccountInteractor holds a UserLoadInteractor and
 * getCurrentUserIdInteractor holds a UserSettingsFetcher. When rewiring, match the names.
 */
@Suppress("LongParameterList")
class ProfileSettingsViewModelFactory(
    private val settingsInteractor: Provider<SettingsInteractor>,
    private val analyticsInteractor: Provider<ProfileAnalyticsEvents>,
    private val appNavigator: Provider<NavigationApi>,
    private val stateReducer: Provider<PremiumSettingsStateMapper>,
    private val userDataLocalSource: Provider<UserDataSource>,
    private val settingsLocalSource: Provider<SettingsLocalSource>,
    private val authorizedStatusInteractor: Provider<AuthNotificationRepository>,
    private val deleteAccountInteractor: Provider<UserLoadInteractor>,
    private val authInteractor: Provider<AuthInteractor>,
    private val hasUserActivePremiumInteractor: Provider<HasUserActivePremiumInteractor>,
    private val getSubscriptionSettingsVariantInteractor: Provider<GetSubscriptionSettingsVariantInteractor>,
    private val getCurrentUserIdInteractor: Provider<UserSettingsFetcher>,
    private val languagesProvider: Provider<LanguageSettings>,
) : ViewModelProvider.Factory {
    /**
     * The cast to T cannot be checked at runtime because of type erasure. The require below is
     * what ties T to ProfileSettingsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check uses == on the Class, so a subclass or supertype of ProfileSettingsViewModel
        // also fails. Any other class throws IllegalArgumentException before any Provider is
        // touched.
        require(modelClass == ProfileSettingsViewModel::class.java)
        // The arguments are evaluated in the order written, so the get() calls run in that order.
        // Each create call returns a freshly constructed ViewModel.
        return ProfileSettingsViewModel(
            settingsInteractor = settingsInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            appNavigator = appNavigator.get(),
            stateReducer = stateReducer.get(),
            userDataLocalSource = userDataLocalSource.get(),
            settingsLocalSource = settingsLocalSource.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            deleteAccountInteractor = deleteAccountInteractor.get(),
            authInteractor = authInteractor.get(),
            hasUserActivePremiumInteractor = hasUserActivePremiumInteractor.get(),
            getSubscriptionSettingsVariantInteractor = getSubscriptionSettingsVariantInteractor.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            languagesProvider = languagesProvider.get(),
        ) as T
    }
}
