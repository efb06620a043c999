/*
 * Builds SelectLanguageViewModel for a ViewModelProvider. Each dependency comes from its
 * javax.inject Provider, and get is called inside create. A new view model therefore receives
 * whatever each provider hands out at that moment, not objects captured when the factory was
 * built.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.language.state.SelectLanguageScreenStateReducer
import javax.inject.Provider

class SelectLanguageViewModelFactory(
    private val appNavigatorProvider: Provider<NavigationApi>,
    private val languagesProviderProvider: Provider<LanguageSettings>,
    private val settingsInteractorProvider: Provider<SettingsInteractor>,
    private val analyticsInteractorProvider: Provider<ProfileAnalyticsEvents>,
    private val stateReducerProvider: Provider<SelectLanguageScreenStateReducer>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException, so this factory serves only
        // one view model type.
        require(modelClass == SelectLanguageViewModel::class.java)
        // The cast to T holds because require has already confirmed that T is
        // SelectLanguageViewModel.
        return SelectLanguageViewModel(
            appNavigatorProvider.get(),
            languagesProviderProvider.get(),
            settingsInteractorProvider.get(),
            analyticsInteractorProvider.get(),
            stateReducerProvider.get()
        ) as T
    }
}
