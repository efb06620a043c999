/*
 * Forwards a click, with no arguments, to the fragment's startGoogleAuth method.
 */
package com.valvorix.features.onboarding.presentation.screen

internal class OnCreateViewGoogleAuthClickAction(
    private val fragment: OnboardingFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.startGoogleAuth()
    }
}
