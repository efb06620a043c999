package com.valvorix.features.feature_subscriptions.presentation.screen.view_model

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Handles the active subscription periods of the user.
 *
 * It will:
 * - update the `state` with the active subscription periods
 * - either update the `state` for a yearly subscription or load the matching paywall
 *
 * @param intent The intent syntax the state is reduced in.
 * @param viewModel The ViewModel instance managing the current state of the subscription screen.
 */
internal class SubscriptionViewModelLoadSubscriptionProductsClosure1x2(
    private val intent: SimpleSyntax<SubscriptionScreenState, Nothing>,
    private val viewModel: SubscriptionViewModel,
) : suspend (List<SubscriptionPeriodType>) -> Unit {
    /**
     * Periods are stored before branching, so the state holds them even when a paywall load
     * follows.
     */
    override suspend fun invoke(periods: List<SubscriptionPeriodType>) {
        // Update the state with the active subscription periods
        intent.reduce {
            viewModel.stateReducer.withActiveSubscriptionPeriods(
                state = state,
                activeSubscriptionPeriods = periods,
            )
        }

        // Pick the paywall screen to load from the active periods
        when {
            // Branch order sets priority: with both YEAR and MONTH active, only the end date is
            // shown and no paywall loads.
            SubscriptionPeriodType.YEAR in periods -> intent.reduce {
                viewModel.stateReducer.withSubscriptionEndDate(
                    state = state,
                )
            }

            // The deep link flag matters only with no YEAR or MONTH period; an empty list from a
            // link loads the link paywall.
            SubscriptionPeriodType.MONTH in periods -> viewModel.loadPaywallFor("upgrade_screen_v2")
            viewModel.isFromDeepLink -> viewModel.loadPaywallFor("link_screen_v2")
            else -> viewModel.loadPaywallFor("sub_screen_v2")
        }
    }
}
