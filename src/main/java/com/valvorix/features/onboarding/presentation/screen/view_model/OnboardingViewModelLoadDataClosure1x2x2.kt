/*
 * Decides whether to fetch a paywall. A synced flag yields success with no model; otherwise the
 * paywall interactor is called with the key "onboarding_v2".
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.AdaptyPaywallModel
import com.valvorix.common.common_utils.result_api.success

internal class OnboardingViewModelLoadDataClosure1x2x2(
    private val viewModel: OnboardingViewModel,
) : suspend (Boolean) -> OperationResult<AdaptyPaywallModel?> {

    // Skips loading the paywall configuration when already synced.
    override suspend fun invoke(isSynced: Boolean): OperationResult<AdaptyPaywallModel?> {
        return if (isSynced) {
            // Here null inside a success means no paywall was fetched, not a failure, so callers
            // must accept a null model.
            success(null)
        } else {
            viewModel.getSubscriptionPaywallInteractor.execute("onboarding_v2")
        }
    }
}
