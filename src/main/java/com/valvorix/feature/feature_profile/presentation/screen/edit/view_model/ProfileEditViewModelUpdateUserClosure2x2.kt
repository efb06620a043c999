/*
 * Handles a failed user update by posting a ShowMessage effect to the screen. Only an
 * InvalidArgumentException contributes its own message; any other throwable yields an empty
 * message.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_models.domain.errors.InvalidArgumentException
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.EditScreenEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Error handler for user update failures
 */
internal class ProfileEditViewModelUpdateUserClosure2x2(
    private val context: SimpleSyntax<ProfileEditScreenState, EditScreenEffect>
) : suspend (Throwable) -> Unit {
    
    override suspend operator fun invoke(e: Throwable) {
        context.postSideEffect(
            sideEffect = EditScreenEffect.ShowMessage(
                message = if (e is InvalidArgumentException) {
                    // Calling toString on a nullable message turns a null message into the text
                    // "null", not an empty string.
                    e.message.toString()
                } else ""
            )
        )
    }
}
