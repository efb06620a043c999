/*
 * Reduce step for an edited description: the current state and the new bio text go to
 * stateReducer.updateBio, whose returned state replaces the screen state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DescriptionChangedReducer(
    private val model: ProfileEditViewModel,
    private val bio: String,
) : (SimpleContext<ProfileEditScreenState>) -> ProfileEditScreenState {

    override fun invoke(reduceScope: SimpleContext<ProfileEditScreenState>): ProfileEditScreenState {
        return model.stateReducer.updateBio(reduceScope.state, bio)
    }
}
