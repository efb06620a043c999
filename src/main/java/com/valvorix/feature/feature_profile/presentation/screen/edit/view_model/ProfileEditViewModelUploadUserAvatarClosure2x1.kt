/*
 * Handles a successful avatar upload in three steps. It logs an analytics event, then posts an
 * AvatarChanged effect carrying the avatar captured at construction. Finally it reduces the state
 * with the uploaded URL.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.EditScreenEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Handler for uploaded avatar result
 */
internal class ProfileEditViewModelUploadUserAvatarClosure2x1(
    private val model: ProfileEditViewModel,
    private val context: SimpleSyntax<ProfileEditScreenState, EditScreenEffect>,
    private val avatar: String?
) : suspend (String) -> Unit {
    
    override suspend operator fun invoke(uploadedUrl: String) {
        model.analyticsInteractor.logHiddenSettingsSave()
        // A null avatar is sent as an empty string. The effect carries the captured avatar value,
        // not the uploaded URL.
        context.postSideEffect(
            sideEffect = EditScreenEffect.AvatarChanged(
                avatar = avatar ?: ""
            )
        )
        // The state changes only after the effect is posted, so something reacting to the effect
        // may still see the previous state.
        context.reduce(reducer = ProfileEditUploadedAvatarReducer(
            model = model,
            uploadedImageUrl = uploadedUrl
        ))
    }
}
