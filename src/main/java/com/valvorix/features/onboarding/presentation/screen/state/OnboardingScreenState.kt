/*
 * Immutable snapshot of the onboarding screen: user flags, paywall configuration, selected page
 * index and the page list that the reducer derives from those flags.
 */
package com.valvorix.features.onboarding.presentation.screen.state

import com.valvorix.common.common_ui.presentation.ui_model.adapty.AdaptyPaywallViewConfigurationModel

data class OnboardingScreenState(
    val isAuthorized: Boolean = false,
    val hasPaySubscription: Boolean = false,
    val hasAllPushNotificationEnabled: Boolean = false,
    val selectedPageIndex: Int = 0,
    val purchaseFlowStarted: Boolean = false,
    val pages: List<OnboardingItem> = emptyList(),
    val paywallViewConfiguration: AdaptyPaywallViewConfigurationModel? = null,
)
