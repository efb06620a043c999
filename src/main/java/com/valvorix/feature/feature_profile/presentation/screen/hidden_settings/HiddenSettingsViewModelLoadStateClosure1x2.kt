/*
 * Callback that takes a loaded String and writes it into customBaseUrl of the Orbit state held by
 * the wrapped SimpleSyntax.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HiddenSettingsViewModelLoadStateClosure1x2(
    private val syntax: SimpleSyntax<HiddenSettingsState, HiddenSettingsAction>,
) : suspend (String) -> Unit {

    override suspend fun invoke(url: String) {
        // The url is stored as given, with no check, so an empty string is kept as is.
        syntax.reduce { state.copy(customBaseUrl = url) }
    }
}
