/*
 * Reduce step for an edited name: the current state and the new name go to
 * stateReducer.updateName, and its returned state replaces the screen state as is.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NameChangedReducer(
    private val model: ProfileEditViewModel,
    private val name: String,
) : (SimpleContext<ProfileEditScreenState>) -> ProfileEditScreenState {

    override fun invoke(reduceScope: SimpleContext<ProfileEditScreenState>): ProfileEditScreenState {
        return model.stateReducer.updateName(reduceScope.state, name)
    }
}
