/*
 * Suspending adapter that hands each side-effect emitted for the edit screen to the fragment's
 * handleEffect.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.EditScreenEffect

internal class ProfileSideEffectHandler(
    private val fragment: ProfileEditFragment,
) {
    suspend fun sideEffect(effect: EditScreenEffect) {
        fragment.handleEffect(effect)
    }
}
