package com.valvorix.common.common_bl.subscriptions.domain;

import kotlin.coroutines.Continuation;

public interface GetSubscriptionPaywallInteractor {

    /**
     * value is passed through as given; the result comes back suspend-style.
     */
    Object purchase(String value, Continuation continuation);
}
