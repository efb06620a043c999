/*
 * Pairs an AdaptyUI paywall view configuration with an optional list of active subscription
 * accesses; the list may be null.
 */
package com.valvorix.common.common_models.domain.subscriptions

import com.adapty.ui.AdaptyUI

data class SubscriptionPaywallViewConfigModel(
    val viewConfig: AdaptyUI.ViewConfiguration,
    val activeSubscriptions: List<SubscriptionAccess>?,
)
