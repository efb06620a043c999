/*
 * Orbit intent run after an avatar upload: it posts a save-success effect, then an avatar-changed
 * effect carrying the updated image URL, and clears the loading flag.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.EditScreenEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ProfileEditScreenState, EditScreenEffect>.uploadUserAvatarIntent() {
    postSideEffect(EditScreenEffect.SaveSuccess)
    // A null user info or a null image gives an empty URL.
    val imageUrl = state.updatedUserInfo?.image.orEmpty()
    postSideEffect(EditScreenEffect.AvatarChanged(imageUrl))
    reduce {
        state.copy(loading = false)
    }
}
