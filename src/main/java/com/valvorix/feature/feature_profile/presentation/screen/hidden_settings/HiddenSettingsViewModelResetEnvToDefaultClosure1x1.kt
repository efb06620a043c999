/*
 * Callback of type suspend (Unit) -> Unit that runs the same steps as adEnabledFeedback through
 * the wrapped SimpleSyntax: it confirms, waits two seconds, then dismisses.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HiddenSettingsViewModelResetEnvToDefaultClosure1x1(
    private val syntax: SimpleSyntax<HiddenSettingsState, HiddenSettingsAction>,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        syntax.postSideEffect(HiddenSettingsAction.ConfirmAction)
        // The delay suspends this callback, so its caller resumes only after DismissAction has
        // been posted.
        delay(2000L)
        syntax.postSideEffect(HiddenSettingsAction.DismissAction)
    }
}
