/*
 * Calls the view model's socialNotifications on each invocation; the view model is fixed at
 * construction and nothing is returned.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModel

internal class ProfileSettingsFragmentSetListenersClosure1x6x1(
    private val viewModel: ProfileSettingsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.socialNotifications()
    }
}
