/*
 * Forwards a push-enable click to the fragment's notification permission request.
 */
package com.valvorix.features.onboarding.presentation.screen

internal class OnCreateViewPushEnableClickAction(
    private val fragment: OnboardingFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requestNotificationPermission()
    }
}
