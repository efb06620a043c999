/*
 * Holds the view model and the error captured at construction, so a failure can reach the reducer
 * later. invoke passes the context's current state and that error to stateReducer.withError and
 * returns its result as the new state.
 */
package com.valvorix.features.feature_subscriptions.presentation.screen.view_model

import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reducer applied when loading the subscription paywall fails.
internal class SubscriptionViewModelLoadSubscriptionPaywallClosure1x3x1(
    private val viewModel: SubscriptionViewModel,
    private val error: Throwable,
) : (SimpleContext<SubscriptionScreenState>) -> SubscriptionScreenState {

    override fun invoke(context: SimpleContext<SubscriptionScreenState>): SubscriptionScreenState =
        viewModel.stateReducer.withError(context.state, error)
}
