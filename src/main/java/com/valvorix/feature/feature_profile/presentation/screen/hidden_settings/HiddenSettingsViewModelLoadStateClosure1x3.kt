/*
 * Callback that takes a loaded Boolean and writes it into isAdEnabled of the Orbit state held by
 * the wrapped SimpleSyntax.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HiddenSettingsViewModelLoadStateClosure1x3(
    private val syntax: SimpleSyntax<HiddenSettingsState, HiddenSettingsAction>,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        // reduce swaps in a copy of the current state, so only isAdEnabled changes.
        syntax.reduce { state.copy(isAdEnabled = enabled) }
    }
}
