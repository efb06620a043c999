/*
 * Forwards a click, with no arguments, to the fragment's startFacebookAuth method.
 */
package com.valvorix.features.onboarding.presentation.screen

internal class OnCreateViewFacebookAuthClickAction(
    private val fragment: OnboardingFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.startFacebookAuth()
    }
}
