/*
 * Holds one user and, used as an Orbit reduce function, returns the current state with its user
 * info reset to that user by the view model's state reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer for updated user state
 */
internal class ProfileEditUpdatedUserReducer(
    private val model: ProfileEditViewModel,
    private val updatedUser: User
) : (SimpleContext<ProfileEditScreenState>) -> ProfileEditScreenState {

    fun reduceUpdatedUser(reduceScope: SimpleContext<ProfileEditScreenState>): ProfileEditScreenState =
        model.stateReducer.resetUserInfo(reduceScope.state, updatedUser)

    /**
     * invoke only delegates to reduceUpdatedUser, which lets an instance be passed directly to
     * reduce.
     */
    override fun invoke(
        p1: SimpleContext<ProfileEditScreenState>
    ): ProfileEditScreenState = reduceUpdatedUser(p1)
}
