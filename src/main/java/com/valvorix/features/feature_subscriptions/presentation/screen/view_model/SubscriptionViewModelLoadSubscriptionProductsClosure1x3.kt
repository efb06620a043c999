package com.valvorix.features.feature_subscriptions.presentation.screen.view_model

import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Handles errors encountered during the subscription loading phase.
 *
 * This updates the `state` of the `SubscriptionViewModel`
 * when an error occurs while retrieving subscription-related data.
 *
 * @param intent The intent syntax the state is reduced in.
 * @param viewModel The ViewModel instance managing the current state of the subscription screen.
 */
internal class SubscriptionViewModelLoadSubscriptionProductsClosure1x3(
    private val intent: SimpleSyntax<SubscriptionScreenState, Nothing>,
    private val viewModel: SubscriptionViewModel,
) : suspend (Throwable) -> Unit {
    /**
     * Any Throwable from loading goes into state through the reducer instead of propagating out of
     * the intent.
     */
    override suspend fun invoke(throwable: Throwable) {
        intent.reduce {
            viewModel.stateReducer.withError(
                state = state,
                error = throwable,
            )
        }
    }
}
