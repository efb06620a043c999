/*
 * Reduce step for a failed reload; unlike the other reducers it ignores the current state and
 * returns whatever stateReducer.showError builds from the error alone.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReloadDataErrorReducer(
    private val model: ProfileEditViewModel,
    private val error: Throwable,
) : (SimpleContext<ProfileEditScreenState>) -> ProfileEditScreenState {

    override fun invoke(reduceScope: SimpleContext<ProfileEditScreenState>): ProfileEditScreenState {
        return model.stateReducer.showError(error)
    }
}
