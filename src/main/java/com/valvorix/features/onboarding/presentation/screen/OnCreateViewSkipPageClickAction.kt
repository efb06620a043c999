/*
 * Forwards a skip click straight to the view model's skipPage method.
 */
package com.valvorix.features.onboarding.presentation.screen

internal class OnCreateViewSkipPageClickAction(
    private val fragment: OnboardingFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.skipPage()
    }
}
