/*
 * Pure transitions for SubscriptionScreenState: each method takes the current state and returns a
 * copy in which only the fields for one event change, so callers must store the returned value.
 * withLoading raises the loading flag, and the view-configuration, error and title steps lower it.
 * The period-list step leaves it unchanged.
 */
package com.valvorix.features.feature_subscriptions.presentation.state

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallViewConfigModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper
import com.valvorix.common.common_ui.presentation.ui_model.adapty.AdaptyPaywallViewConfigurationModel

class SubscriptionStateReducer(
    private val premiumSubscriptionSettingsUIMapper: SubscriptionTextMapper,
) {

    fun withLoading(state: SubscriptionScreenState): SubscriptionScreenState {
        return state.copy(
            loading = true,
            error = null,
        )
    }

    /**
     * Clears loading but keeps any existing error, and repacks the domain config's viewConfig and
     * activeSubscriptions into the UI model.
     */
    fun withViewConfiguration(
        state: SubscriptionScreenState,
        viewConfigModel: SubscriptionPaywallViewConfigModel
    ): SubscriptionScreenState {
        return state.copy(
            loading = false,
            viewConfiguration = AdaptyPaywallViewConfigurationModel(
                viewConfig = viewConfigModel.viewConfig,
                activeSubscriptions = viewConfigModel.activeSubscriptions,
            ),
            )
    }

    /**
     * Keeps the last view configuration, title and periods, so earlier content stays on screen
     * beside the error.
     */
    fun withError(state: SubscriptionScreenState, error: Throwable): SubscriptionScreenState {
        return state.copy(
            loading = false,
            error = error,
        )
    }

    fun withActiveSubscriptionPeriods(
        state: SubscriptionScreenState,
        activeSubscriptionPeriods: List<SubscriptionPeriodType>
    ): SubscriptionScreenState {
        return state.copy(
            activeSubscriptionPeriods = activeSubscriptionPeriods,
        )
    }

    /**
     * Fills premiumTitle from the mapper's description and resets loading and error; every other
     * field is carried over unchanged.
     */
    fun withSubscriptionEndDate(state: SubscriptionScreenState): SubscriptionScreenState {
        return state.copy(
            loading = false,
            premiumTitle = premiumSubscriptionSettingsUIMapper.getDescription(),
            error = null,
        )
    }
}
