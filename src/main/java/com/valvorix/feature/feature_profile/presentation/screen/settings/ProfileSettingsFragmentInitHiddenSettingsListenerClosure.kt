/*
 * Forwards a no-argument callback to the view model's hiddenSettingsRequested; each invocation
 * makes exactly one call and returns nothing.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModel

internal class ProfileSettingsFragmentInitHiddenSettingsListenerClosure(
    private val viewModel: ProfileSettingsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.hiddenSettingsRequested()
    }
}
