/*
 * Intent body that, on request, records in local settings that the match-notifications description
 * should stop showing.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.SettingsAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ProfileSettingsViewModelSetShowSocialNotificationsDescriptionClosure(
    private val doNotShow: Boolean,
    private val viewModel: ProfileSettingsViewModel,
) : suspend (SimpleSyntax<ProfileSettingsScreenState, SettingsAction>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ProfileSettingsScreenState, SettingsAction>) {
        // When doNotShow is false, nothing happens. This path can only set the local flag and
        // never clears it, and the syntax argument is never used.
        if (doNotShow) {
            viewModel.settingsLocalSource.setDontShowMatchNotificationsDescription()
        }
    }
}
