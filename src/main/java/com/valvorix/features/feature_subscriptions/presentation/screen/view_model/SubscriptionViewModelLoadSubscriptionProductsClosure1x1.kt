package com.valvorix.features.feature_subscriptions.presentation.screen.view_model

import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reduces state to a loading state for Orbit MVI.
 *
 * @param viewModel The ViewModel from which the `stateReducer` is used to update the state.
 */
internal class SubscriptionViewModelLoadSubscriptionProductsClosure1x1(
    private val viewModel: SubscriptionViewModel,
) : (SimpleContext<SubscriptionScreenState>) -> SubscriptionScreenState {
    /**
     * Keeps the current state and only switches it to loading through the reducer, so fields
     * already set carry over into the loading state.
     */
    override fun invoke(scope: SimpleContext<SubscriptionScreenState>): SubscriptionScreenState =
        viewModel.stateReducer.withLoading(scope.state)
}
