package com.valvorix.common.common_bl.subscriptions.domain;

import kotlin.coroutines.Continuation;

public interface GetSubscriptionSettingsVariantInteractor {

    /**
     * Suspend-style; the info is the return value or reaches the continuation.
     */
    Object getInfo(Continuation continuation);
}
