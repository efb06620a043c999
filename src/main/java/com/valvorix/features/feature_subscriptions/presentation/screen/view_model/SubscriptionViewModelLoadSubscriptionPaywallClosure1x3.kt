package com.valvorix.features.feature_subscriptions.presentation.screen.view_model

import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Handles errors encountered during the paywall loading process by reducing the `state`
 * of the `SubscriptionViewModel`.
 *
 * @param intent The intent syntax the state is reduced in.
 * @param viewModel The ViewModel instance managing the current state of the subscription screen.
 */
internal class SubscriptionViewModelLoadSubscriptionPaywallClosure1x3(
    private val intent: SimpleSyntax<SubscriptionScreenState, Nothing>,
    private val viewModel: SubscriptionViewModel,
) : suspend (Throwable) -> Unit {
    /**
     * The reduction is delegated to a separate reducer object that receives both the view model
     * and the throwable.
     */
    override suspend fun invoke(throwable: Throwable) {
        intent.reduce(SubscriptionViewModelLoadSubscriptionPaywallClosure1x3x1(viewModel, throwable))
    }
}
