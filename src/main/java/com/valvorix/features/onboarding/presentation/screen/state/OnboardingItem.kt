/*
 * A sealed set of page kinds, so a when over OnboardingItem can be exhaustive; the action page
 * carries no data, hence one shared object.
 */
package com.valvorix.features.onboarding.presentation.screen.state

/**
 * One onboarding page: sign-in, the notifications page with its three sample notifications, or the
 * paywall page.
 */
sealed interface OnboardingItem {

    data class AuthPage(val authViewData: String) : OnboardingItem

    data class OnboardingCommonItem(
        val appIconId: Int,
        val appName: String,
        val text: String,
        val text2: String,
        val text3: String,
    ) : OnboardingItem

    data object OnboardingActionItem : OnboardingItem
}
