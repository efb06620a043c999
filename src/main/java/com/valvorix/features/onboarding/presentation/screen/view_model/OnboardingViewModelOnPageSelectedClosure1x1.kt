/*
 * Reducer for a page selection. It returns state with the selected page index set to the index
 * captured at construction.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class OnboardingViewModelOnPageSelectedClosure1x1(
    private val viewModel: OnboardingViewModel,
    private val index: Int
) : (SimpleContext<OnboardingScreenState>) -> OnboardingScreenState {

    /**
     * The index is passed to the reducer unchecked; this code does no range checking.
     */
    override fun invoke(context: SimpleContext<OnboardingScreenState>): OnboardingScreenState =
        viewModel.stateReducer.withSelectedPageIndex(context.state, index)
}
