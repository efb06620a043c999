/*
 * Reports the pager's page count by reading the current screen state's pages list anew on every
 * call.
 */
package com.valvorix.features.onboarding.presentation.screen

import androidx.compose.runtime.State
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState

internal class OnCreateViewPagerStateCount(
    private val stateDelegate: State<*>,
) : () -> Int {
    /**
     * The cast fails at runtime unless the state holds an OnboardingScreenState.
     */
    override fun invoke(): Int = (stateDelegate.value as OnboardingScreenState).pages.size
}
