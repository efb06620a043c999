/*
 * Runs with the enabled value of a social-notifications toggle. It computes the new state through
 * stateReducer.updateFlag, applies it with reduce, and then chooses a side effect from the
 * resulting flag. If notifications ended up off, it posts Open or Back depending on the stored
 * description setting.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.SettingsAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileSettingsViewModelSocialNotificationsClosure1x1(
    private val viewModel: ProfileSettingsViewModel,
    private val intent: SimpleSyntax<ProfileSettingsScreenState, SettingsAction>,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        // newState is computed from intent.state before reduce. The branches below test this value
        // and do not read the state again.
        val newState = viewModel.stateReducer.updateFlag(intent.state, enabled)
        intent.reduce { newState }
        // When turned off, the description is posted only while the local setting still asks for it
        if (!newState.settings.socialNotificationsEnabled &&
            viewModel.settingsLocalSource.isNeedShowMatchNotificationsDescription()
        ) {
            intent.postSideEffect(SettingsAction.Open)
        } else if (!newState.settings.socialNotificationsEnabled) {
            // Back is posted only when notifications are off and
            // isNeedShowMatchNotificationsDescription returns false. If the new state has them on,
            // no side effect is posted at all.
            intent.postSideEffect(SettingsAction.Back)
        }
    }
}
