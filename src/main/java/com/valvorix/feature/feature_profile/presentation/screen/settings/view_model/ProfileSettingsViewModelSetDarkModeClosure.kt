/*
 * Suspending intent body that writes the given dark-mode flag into the screen state's settings.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.SettingsAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileSettingsViewModelSetDarkModeClosure(
    private val darkMode: Boolean,
) : suspend (SimpleSyntax<ProfileSettingsScreenState, SettingsAction>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ProfileSettingsScreenState, SettingsAction>) {
        // Only darkModeEnabled is replaced in the copy. The copies are built from the state reduce
        // supplies, so every other settings field and screen-state field keeps its current value.
        syntax.reduce {
            state.copy(
                settings = state.settings.copy(darkModeEnabled = darkMode),
            )
        }
    }
}
