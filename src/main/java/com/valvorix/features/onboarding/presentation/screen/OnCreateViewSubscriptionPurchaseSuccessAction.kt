/*
 * Passes the profile id received after a successful subscription purchase on to the view model.
 */
package com.valvorix.features.onboarding.presentation.screen

internal class OnCreateViewSubscriptionPurchaseSuccessAction(
    private val fragment: OnboardingFragment,
) : (String) -> Unit {
    override fun invoke(profileId: String) {
        fragment.viewModel.onSubscriptionPurchaseSuccess(profileId)
    }
}
