/*
 * Load failure handler: whatever error occurs, the user is sent to the main screen.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

internal class OnboardingViewModelLoadDataClosure1x4(
    private val viewModel: OnboardingViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        viewModel.goToMain()
    }
}
