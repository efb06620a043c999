package com.valvorix.common.common_bl.subscriptions.domain;

import com.valvorix.common.common_models.domain.subscriptions.AdaptyPaywallModel;
import kotlin.coroutines.Continuation;

public interface GetSubscriptionViewConfigurationInteractor {

    /**
     * paywall is the model handed over; completion arrives suspend-style.
     */
    Object save(AdaptyPaywallModel paywall, Continuation continuation);
}
