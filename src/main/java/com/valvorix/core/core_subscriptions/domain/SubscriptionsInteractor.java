package com.valvorix.core.core_subscriptions.domain;

import android.content.Context;

import com.valvorix.common.common_models.domain.subscriptions.AdaptyPaywallModel;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style API: methods with a Continuation parameter return Object, as Kotlin suspend
 * functions do when seen from Java.
 */
public interface SubscriptionsInteractor {

    /**
     * Takes a Context and returns nothing, unlike the Continuation-based methods below.
     */
    void init(Context context);

    Object subscribe(final String packageName, final String subscriptionId, final Continuation $completion);

    Object unsubscribe(final String packageName, final Continuation $completion);

    Object setAutoRenewal(final boolean isAutoRenewal, final Continuation $completion);

    Object fetchSubscriptions(final Continuation $completion);

    Object loadSubscriptions(final Continuation $completion);

    Object observeSubscriptions(final Continuation $completion);

    Object saveSubscription(final AdaptyPaywallModel appSubscriptionModel, final Continuation $completion);

    /**
     * Synchronous; takes no Continuation, unlike the other operations.
     */
    void resetSubscriptions();
}
