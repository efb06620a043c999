/*
 * Creates OnboardingViewModel for a ViewModelProvider. Each dependency is held as a javax.inject
 * Provider and is resolved only inside create, so nothing is built until the view model is
 * requested. create accepts only OnboardingViewModel, takes one instance from each of the eleven
 * providers, and passes them to the view model's constructor by position.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenStateReducer
import javax.inject.Provider

/**
 * Every field is a Provider rather than an instance, so each call to create takes fresh values
 * from whatever the providers supply at that moment.
 */
class OnboardingViewModelFactory(
    private val navigator: Provider<NavigationApi>,
    private val eventMediator: Provider<EventMediator>,
    private val stateReducer: Provider<OnboardingScreenStateReducer>,
    private val getCurrentUserIdInteractor: Provider<UserSettingsFetcher>,
    private val subscriptionPurchasedInteractor: Provider<SubscriptionPurchasedInteractor>,
    private val hasUserActivePremiumInteractor: Provider<HasUserActivePremiumInteractor>,
    private val getPushSettingsInteractor: Provider<GetPushSettingsInteractor>,
    private val saveOnboardingIsShownInteractor: Provider<SaveOnboardingIsShownInteractor>,
    private val authInteractor: Provider<AuthInteractor>,
    private val getSubscriptionPaywallInteractor: Provider<GetSubscriptionPaywallInteractor>,
    private val getSubscriptionViewConfigurationInteractor: Provider<GetSubscriptionViewConfigurationInteractor>,
) : ViewModelProvider.Factory {

    /**
     * extras is ignored; all inputs come from the injected providers.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // A request for any other class fails here with IllegalArgumentException, before any
        // provider is touched.
        require(modelClass == OnboardingViewModel::class.java)
        // The providers are resolved in a different order than the constructor arguments below;
        // only the argument order has to match the constructor.
        val navigatorValue = navigator.get()
        val getCurrentUserIdInteractorValue = getCurrentUserIdInteractor.get()
        val stateReducerValue = stateReducer.get()
        val getPushSettingsInteractorValue = getPushSettingsInteractor.get()
        val subscriptionPurchasedInteractorValue = subscriptionPurchasedInteractor.get()
        val hasUserActivePremiumInteractorValue = hasUserActivePremiumInteractor.get()
        val saveOnboardingIsShownInteractorValue = saveOnboardingIsShownInteractor.get()
        val authInteractorValue = authInteractor.get()
        val eventMediatorValue = eventMediator.get()
        val getSubscriptionPaywallInteractorValue = getSubscriptionPaywallInteractor.get()
        val getSubscriptionViewConfigurationInteractorValue = getSubscriptionViewConfigurationInteractor.get()
        // The unchecked cast to T holds only because the require above limits T to
        // OnboardingViewModel. The arguments are positional, so adding or reordering a constructor
        // parameter means updating this list to match.
        return OnboardingViewModel(
            navigatorValue,
            eventMediatorValue,
            stateReducerValue,
            getCurrentUserIdInteractorValue,
            subscriptionPurchasedInteractorValue,
            hasUserActivePremiumInteractorValue,
            getPushSettingsInteractorValue,
            saveOnboardingIsShownInteractorValue,
            authInteractorValue,
            getSubscriptionPaywallInteractorValue,
            getSubscriptionViewConfigurationInteractorValue
        ) as T
    }
}
