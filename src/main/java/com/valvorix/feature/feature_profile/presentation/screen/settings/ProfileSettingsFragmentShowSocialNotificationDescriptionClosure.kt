/*
 * Passes a Boolean unchanged to the view model's setShowSocialNotificationsDescription, so both
 * true and false reach it exactly as given; nothing is returned.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModel

internal class ProfileSettingsFragmentShowSocialNotificationDescriptionClosure(
    private val viewModel: ProfileSettingsViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        viewModel.setShowSocialNotificationsDescription(show)
    }
}
