package com.valvorix.common.common_models.domain.subscriptions

/**
 * An active subscription, named by the store product it was bought as.
 */
data class SubscriptionAccess(val vendorProductId: String)
