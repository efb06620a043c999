/*
 * Reducer for the match-events notifications path that returns the newState it was built with.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProfileSettingsViewModelMatchEventsNotificationsClosure1x1(
    private val newState: ProfileSettingsScreenState,
) : (SimpleContext<ProfileSettingsScreenState>) -> ProfileSettingsScreenState {
    /**
     * context is never read, so anything changed in the state after newState was computed is
     * replaced by newState.
     */
    override fun invoke(context: SimpleContext<ProfileSettingsScreenState>): ProfileSettingsScreenState =
        newState
}
