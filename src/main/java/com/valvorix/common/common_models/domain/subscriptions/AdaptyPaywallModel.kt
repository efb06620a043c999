package com.valvorix.common.common_models.domain.subscriptions

import com.adapty.models.AdaptyPaywall

/**
 * Wraps the billing SDK's paywall so upper layers pass it around without depending on the SDK.
 */
data class AdaptyPaywallModel(val paywall: AdaptyPaywall)
