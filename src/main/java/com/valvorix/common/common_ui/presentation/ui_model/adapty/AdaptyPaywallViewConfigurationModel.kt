package com.valvorix.common.common_ui.presentation.ui_model.adapty

import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionAccess

/**
 * The paywall layout to show and the subscriptions the user already holds (the first one is the
 * one a purchase replaces).
 */
data class AdaptyPaywallViewConfigurationModel(
    val viewConfig: AdaptyUI.ViewConfiguration,
    val activeSubscriptions: List<SubscriptionAccess>?,
)
