/*
 * Turns an Orbit intent scope into a suspending callback that takes a user id and passes it on to
 * reduce.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.SettingsAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileSettingsViewModelLoadUserIdClosure1x1(
    private val intent: SimpleSyntax<ProfileSettingsScreenState, SettingsAction>,
) : suspend (String) -> Unit {
    override suspend fun invoke(userId: String) {
        // A new ProfileSettingsViewModelLoadUserIdClosure1x1x1 is built on every call, capturing
        // that call's userId, and reduce applies it to the screen state.
        intent.reduce(ProfileSettingsViewModelLoadUserIdClosure1x1x1(userId))
    }
}
