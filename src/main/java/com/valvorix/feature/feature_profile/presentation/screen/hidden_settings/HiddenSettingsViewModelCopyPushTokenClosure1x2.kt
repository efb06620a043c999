/*
 * Error callback of type suspend (Throwable) -> Unit, bound to an Orbit SimpleSyntax, which
 * answers any failure by posting CloseAction as a side effect.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HiddenSettingsViewModelCopyPushTokenClosure1x2(
    private val syntax: SimpleSyntax<HiddenSettingsState, HiddenSettingsAction>,
) : suspend (Throwable) -> Unit {

    /**
     * The throwable is ignored, so every failure gives the same CloseAction.
     */
    override suspend fun invoke(e: Throwable) {
        syntax.postSideEffect(HiddenSettingsAction.CloseAction)
    }
}
