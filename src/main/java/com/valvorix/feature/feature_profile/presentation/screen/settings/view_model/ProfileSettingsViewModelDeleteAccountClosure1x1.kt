package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.SettingsAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Runs after a successful account deletion request: dismisses the dialog, deletes the
 * account, disables notifications and navigates to the auth screen.
 */
internal class ProfileSettingsViewModelDeleteAccountClosure1x1(
    private val intentContext: SimpleSyntax<ProfileSettingsScreenState, SettingsAction>,
    private val viewModel: ProfileSettingsViewModel,
) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) {
        // Dismiss is posted before the suspending calls, so the dialog closes without waiting for
        // the deletion to finish.
        intentContext.postSideEffect(SettingsAction.Dismiss)
        viewModel.authInteractor.logout()
        // Notifications are turned off after the account is deleted and before leaving the screen.
        viewModel.authorizedStatusInteractor.setNotificationEnabled(isEnabled = false)
        // Navigation comes last, so it runs only after the previous calls have returned.
        viewModel.appNavigator.showAuthScreen(false)
    }
}
