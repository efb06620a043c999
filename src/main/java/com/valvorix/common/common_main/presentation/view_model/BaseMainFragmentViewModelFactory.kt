/*
 * Builds BaseMainFragmentViewModel for the lifecycle library. Its three dependencies are held as
 * Providers, so each one is fetched only when create runs.
 */
package com.valvorix.common.common_main.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import javax.inject.Provider

class BaseMainFragmentViewModelFactory(
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val navigator: Provider<NavigationApi>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class throws IllegalArgumentException, so this factory serves only
        // one view model and the unchecked cast below is backed by this check.
        require(modelClass == BaseMainFragmentViewModel::class.java)
        return BaseMainFragmentViewModel(analyticsInteractor.get(), eventMediator.get(), navigator.get()) as T
    }
}
