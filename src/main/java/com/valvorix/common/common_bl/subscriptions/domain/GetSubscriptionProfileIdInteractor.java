package com.valvorix.common.common_bl.subscriptions.domain;

import kotlin.coroutines.Continuation;

public interface GetSubscriptionProfileIdInteractor {

    /**
     * Suspend-style; the status is the return value or reaches the continuation.
     */
    Object getStatus(Continuation continuation);
}
