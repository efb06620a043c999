package com.valvorix.core.core_subscriptions.di;

import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;

/**
 * Exposes the subscriptions interactor.
 */
public interface SubscriptionsProvider {

    /**
     * Interaction with subscriptions
     */
    SubscriptionsInteractor getSubscriptions();
}
