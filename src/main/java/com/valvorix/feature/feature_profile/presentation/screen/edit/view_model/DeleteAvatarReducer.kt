package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reduce step with no data of its own; avatar removal is delegated to stateReducer.clearBio, which
 * clears both the image and the uploaded avatar.
 */
internal class DeleteAvatarReducer(
    private val model: ProfileEditViewModel,
) : (SimpleContext<ProfileEditScreenState>) -> ProfileEditScreenState {

    override fun invoke(reduceScope: SimpleContext<ProfileEditScreenState>): ProfileEditScreenState {
        return model.stateReducer.clearBio(reduceScope.state)
    }
}
