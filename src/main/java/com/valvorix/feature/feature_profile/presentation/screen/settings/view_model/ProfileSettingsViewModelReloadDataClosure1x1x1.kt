/*
 * Reducer that merges loaded ProfileSettings and the authorized flag into the current screen state
 * through the view model's stateReducer. It also passes that mapper the available languages.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProfileSettingsViewModelReloadDataClosure1x1x1(
    private val viewModel: ProfileSettingsViewModel,
    private val settings: ProfileSettings,
    private val authorized: Boolean,
) : (SimpleContext<ProfileSettingsScreenState>) -> ProfileSettingsScreenState {
    /**
     * The language list is read when the reducer runs, not when it is built. Each element must be
     * a common_models LanguageSettings, because a checked cast throws ClassCastException for any
     * other type. An empty list passes through as an empty list of values.
     */
    override fun invoke(context: SimpleContext<ProfileSettingsScreenState>): ProfileSettingsScreenState =
        viewModel.stateReducer.updateSettings(
            context.state,
            settings,
            authorized,
            viewModel.languagesProvider.getAvailableLanguages().map { (it as LanguageSettings).value },
        )
}
