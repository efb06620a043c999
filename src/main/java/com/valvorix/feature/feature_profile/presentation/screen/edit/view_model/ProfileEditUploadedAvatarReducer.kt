/*
 * Holds the URL of an uploaded image and, used as an Orbit reduce function, returns the current
 * state updated with that URL by the view model's state reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer for uploaded avatar state
 */
internal class ProfileEditUploadedAvatarReducer(
    private val model: ProfileEditViewModel,
    private val uploadedImageUrl: String
) : (SimpleContext<ProfileEditScreenState>) -> ProfileEditScreenState {

    /**
     * The URL is fixed at construction, so each instance applies exactly one upload result.
     */
    fun reduceUploadedAvatar(reduceScope: SimpleContext<ProfileEditScreenState>): ProfileEditScreenState =
        model.stateReducer.updateUploadedImage(reduceScope.state, uploadedImageUrl)

    /**
     * Delegating here lets an instance be passed directly to reduce.
     */
    override fun invoke(
        p1: SimpleContext<ProfileEditScreenState>
    ): ProfileEditScreenState = reduceUploadedAvatar(p1)
}
