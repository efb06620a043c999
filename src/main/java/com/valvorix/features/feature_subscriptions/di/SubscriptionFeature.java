/*
 * Holds no members, so it offers nothing to call.
 */
package com.valvorix.features.feature_subscriptions.di;

public abstract class SubscriptionFeature {
}
