/*
 * Delivers each onboarding side effect to the fragment; the method suspends, so callers need a
 * coroutine, and it returns once the fragment's handler finishes.
 */
package com.valvorix.features.onboarding.presentation.screen

import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect

internal class OnViewCreatedSideEffectHandler(
    private val fragment: OnboardingFragment,
) {
    suspend fun handleSideEffect(sideEffect: OnboardingSideEffect) {
        fragment.onSideEffect(sideEffect)
    }
}
