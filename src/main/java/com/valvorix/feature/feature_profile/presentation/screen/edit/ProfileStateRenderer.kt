/*
 * Suspending adapter that passes each edit screen state to the fragment's renderState for drawing.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState

internal class ProfileStateRenderer(
    private val fragment: ProfileEditFragment,
) {
    suspend fun render(state: ProfileEditScreenState) {
        fragment.renderState(state)
    }
}
