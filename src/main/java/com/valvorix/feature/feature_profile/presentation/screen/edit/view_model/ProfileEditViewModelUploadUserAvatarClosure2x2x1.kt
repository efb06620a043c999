/*
 * A single shared Orbit reduce function that turns the loading flag off and keeps every other
 * field of the current state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer for resetting the loading flag to false
 */
internal object ProfileEditViewModelUploadUserAvatarClosure2x2x1 : (SimpleContext<ProfileEditScreenState>) -> ProfileEditScreenState {

    /**
     * The object holds no fields, so one instance serves every call; copy leaves all fields except
     * loading as they were.
     */
    fun reduceResetFlags(reduceScope: SimpleContext<ProfileEditScreenState>): ProfileEditScreenState =
        reduceScope.state.copy(
            loading = false
        )

    override fun invoke(p1: SimpleContext<ProfileEditScreenState>): ProfileEditScreenState =
        reduceResetFlags(reduceScope = p1)
}
