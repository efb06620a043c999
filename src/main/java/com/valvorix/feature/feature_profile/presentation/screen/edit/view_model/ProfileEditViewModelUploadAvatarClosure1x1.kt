/*
 * Used as an Orbit reduce function when an avatar upload starts; it needs no data besides the view
 * model.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer for avatar selection state
 */
internal class ProfileEditViewModelUploadAvatarClosure1x1(
    private val model: ProfileEditViewModel
) : (SimpleContext<ProfileEditScreenState>) -> ProfileEditScreenState {

    /**
     * Applies the state reducer's startLoading to the current state. Loading stays on until a
     * later reducer replaces that state, such as the one that sets loading to false.
     */
    fun reduceAvatar(reduceScope: SimpleContext<ProfileEditScreenState>): ProfileEditScreenState =
        model.stateReducer.startLoading(reduceScope.state)

    override fun invoke(
        p1: SimpleContext<ProfileEditScreenState>
    ): ProfileEditScreenState = reduceAvatar(p1)
}
