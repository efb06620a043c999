/*
 * Second step of the onboarding data load, run with the current user session. It first writes the
 * session into screen state. It then chains the premium check, the paywall lookup in
 * OnboardingViewModelLoadDataClosure1x2x2 and the paywall view configuration, and always returns a
 * result.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.AdaptyPaywallModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallViewConfigModel
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.core.core_settings.domain.models.UserSession
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class OnboardingViewModelLoadDataClosure1x2(
    private val intent: SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>,
    private val viewModel: OnboardingViewModel
) : suspend (UserSession) -> OperationResult<SubscriptionPaywallViewConfigModel?> {

    override suspend fun invoke(session: UserSession): OperationResult<SubscriptionPaywallViewConfigModel?> {
        // State is updated with the session before the interactor chain runs, so it is set even if
        // a later step fails.
        intent.reduce(OnboardingViewModelLoadDataClosure1x2x1(viewModel, session))
        // Each flatMapSuspend runs only if the previous step succeeded, so the first error skips
        // every remaining step.
        return viewModel.hasUserActivePremiumInteractor.execute(true)
            .flatMapSuspend(OnboardingViewModelLoadDataClosure1x2x2(viewModel))
            .flatMapSuspend { paywall: AdaptyPaywallModel? ->
                paywall ?: return@flatMapSuspend success(null)
                // A view configuration is requested only for a non-null paywall. A null paywall
                // ends the chain as success(null). On success,
                // OnboardingViewModelLoadDataClosure1x2x3x1 gets the configuration along with
                // intent.
                viewModel.getSubscriptionViewConfigurationInteractor.execute(paywall)
                    .onSuccessSuspend(OnboardingViewModelLoadDataClosure1x2x3x1(intent, viewModel))
            }
            // Any failure falls back to a missing view configuration
            .onErrorReturn { null }
    }
}
