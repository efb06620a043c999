/*
 * Failure callback for the social-notifications toggle that calls stateReducer.updateFlag with
 * false on the current state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.SettingsAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ProfileSettingsViewModelSocialNotificationsClosure1x2(
    private val viewModel: ProfileSettingsViewModel,
    private val intent: SimpleSyntax<ProfileSettingsScreenState, SettingsAction>,
) : suspend (Throwable) -> Unit {
    /**
     * The Throwable is never inspected, so every error leads to the same call.
     */
    override suspend fun invoke(error: Throwable) {
        viewModel.stateReducer.updateFlag(intent.state, false)
    }
}
