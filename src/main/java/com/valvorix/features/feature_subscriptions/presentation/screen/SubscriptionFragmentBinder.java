/*
 * Hands a SubscriptionViewModelFactory to a SubscriptionFragment by writing the fragment's
 * viewModelFactory field directly.
 */
package com.valvorix.features.feature_subscriptions.presentation.screen;

import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModelFactory;

public abstract class SubscriptionFragmentBinder {

    public static void setViewModel(
            final SubscriptionFragment fragment,
            final SubscriptionViewModelFactory viewModel
    ) {
        // A null argument is stored as is and replaces any factory set earlier.
        fragment.viewModelFactory = viewModel;
    }
}
