package com.valvorix.common.common_bl.subscriptions.domain;

import kotlin.coroutines.Continuation;

public interface GetUserActiveSubscriptionPeriodsInteractor {

    /**
     * Suspend-style; the check result is returned or delivered via the continuation.
     */
    Object check(Continuation continuation);
}
