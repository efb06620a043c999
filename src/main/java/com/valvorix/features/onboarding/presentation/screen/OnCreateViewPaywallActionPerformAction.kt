/*
 * Passes each action raised by the Adapty paywall UI, unchanged, to the fragment's paywall action
 * handler.
 */
package com.valvorix.features.onboarding.presentation.screen

import com.adapty.ui.AdaptyUI

internal class OnCreateViewPaywallActionPerformAction(
    private val fragment: OnboardingFragment,
) : (AdaptyUI.Action) -> Unit {
    override fun invoke(action: AdaptyUI.Action) {
        fragment.handlePaywallAction(action)
    }
}
