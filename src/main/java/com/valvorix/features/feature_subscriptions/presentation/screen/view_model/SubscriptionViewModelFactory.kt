/*
 * Builds SubscriptionViewModel instances for the lifecycle ViewModelProvider by resolving every
 * injected Provider inside create, not when the factory is constructed. It also reads a flag from
 * the creation arguments. That flag later decides whether a user with neither a yearly nor a
 * monthly period gets the link paywall or the default one.
 */
package com.valvorix.features.feature_subscriptions.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer
import javax.inject.Provider

class SubscriptionViewModelFactory(
    private val subscriptionPurchasedInteractor: Provider<SubscriptionPurchasedInteractor>,
    private val stateReducer: Provider<SubscriptionStateReducer>,
    private val appNavigator: Provider<NavigationApi>,
    private val getSubscriptionPaywallInteractor: Provider<GetSubscriptionPaywallInteractor>,
    private val getSubscriptionViewConfigurationInteractor: Provider<GetSubscriptionViewConfigurationInteractor>,
    private val getUserActiveSubscriptionPeriodsInteractor: Provider<GetUserActiveSubscriptionPeriodsInteractor>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails with IllegalArgumentException, so this factory may only be used
        // for SubscriptionViewModel.
        require(value = modelClass == SubscriptionViewModel::class.java)
        // When no argument Bundle was passed, extras[DEFAULT_ARGS_KEY] is null and the elvis gives
        // false. A Bundle lacking the key also yields false.
        val isOpenFromLink = extras[DEFAULT_ARGS_KEY]?.getBoolean(
            "arg_open_from_link",
        ) ?: false
        // The unchecked cast to T holds only because the require above has already matched
        // modelClass.
        return SubscriptionViewModel(
            isFromDeepLink = isOpenFromLink,
            subscriptionPurchasedInteractor = subscriptionPurchasedInteractor.get(),
            stateReducer = stateReducer.get(),
            navigator = appNavigator.get(),
            getSubscriptionPaywallInteractor = getSubscriptionPaywallInteractor.get(),
            getSubscriptionViewConfigurationInteractor = getSubscriptionViewConfigurationInteractor.get(),
            getUserActiveSubscriptionPeriodsInteractor = getUserActiveSubscriptionPeriodsInteractor.get(),
        ) as T
    }
}
