/*
 * First reduce step of a reload: it hands the current state to stateReducer.startLoading and
 * returns its result as the new state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReloadDataReducer(
    private val model: ProfileEditViewModel,
) : (SimpleContext<ProfileEditScreenState>) -> ProfileEditScreenState {

    override fun invoke(reduceScope: SimpleContext<ProfileEditScreenState>): ProfileEditScreenState {
        return model.stateReducer.startLoading(reduceScope.state)
    }
}
