/*
 * Reduce step that discards the current state and returns the state given at construction, so a
 * whole state produced elsewhere replaces the screen state in one step.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SubscribeToProfileUpdatedEventReducer(
    private val newState: ProfileEditScreenState,
) : (SimpleContext<ProfileEditScreenState>) -> ProfileEditScreenState {

    override fun invoke(reduceScope: SimpleContext<ProfileEditScreenState>): ProfileEditScreenState {
        return newState
    }
}
