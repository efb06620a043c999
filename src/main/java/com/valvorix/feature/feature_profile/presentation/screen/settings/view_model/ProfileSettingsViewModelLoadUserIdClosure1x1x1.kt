/*
 * A plain function object passed to an Orbit reduce; it maps the current state to its successor.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Reducer that stores the loaded user id in the screen state. */
internal class ProfileSettingsViewModelLoadUserIdClosure1x1x1(private val id: String) :
    (SimpleContext<ProfileSettingsScreenState>) -> ProfileSettingsScreenState {
    /**
     * copy keeps every other state field and replaces only userId with the constructor's id.
     */
    override fun invoke(reduceScope: SimpleContext<ProfileSettingsScreenState>): ProfileSettingsScreenState = reduceScope.state.copy(userId = id)
}
