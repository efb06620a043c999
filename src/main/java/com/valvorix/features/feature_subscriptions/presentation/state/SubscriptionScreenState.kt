/*
 * Immutable snapshot of the subscription screen, rebuilt by the reducer through copy; the defaults
 * describe an idle screen with no error, empty texts, and neither a paywall configuration nor a
 * period list yet.
 */
package com.valvorix.features.feature_subscriptions.presentation.state

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_ui.presentation.ui_model.adapty.AdaptyPaywallViewConfigurationModel

data class SubscriptionScreenState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val premiumTitle: String = "",
    val subscriptionEndDate: String = "",
    val viewConfiguration: AdaptyPaywallViewConfigurationModel? = null,
    val activeSubscriptionPeriods: List<SubscriptionPeriodType>? = null,
)
