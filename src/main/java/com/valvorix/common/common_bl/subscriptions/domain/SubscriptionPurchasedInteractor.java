package com.valvorix.common.common_bl.subscriptions.domain;

import kotlin.coroutines.Continuation;

public interface SubscriptionPurchasedInteractor {

    /**
     * value is passed through as given; the result comes back suspend-style.
     */
    Object lookup(String value, Continuation continuation);
}
