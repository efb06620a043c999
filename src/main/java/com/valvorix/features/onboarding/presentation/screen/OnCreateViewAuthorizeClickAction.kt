/*
 * Click handler object that forwards an authorize tap to the fragment's view model.
 */
package com.valvorix.features.onboarding.presentation.screen

internal class OnCreateViewAuthorizeClickAction(
    private val fragment: OnboardingFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onAuthorizeClick()
    }
}
