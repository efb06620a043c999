/*
 * Runs as a suspend continuation that takes a Unit result and turns it into a timed pair of Orbit
 * side effects, posted through the captured intent.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Shows the confirmation, then dismisses it after two seconds.
internal class HiddenSettingsViewModelSetCustomEnvClosure1x1(
    private val intent: SimpleSyntax<HiddenSettingsState, HiddenSettingsAction>
) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {
        intent.postSideEffect(
            HiddenSettingsAction.ConfirmAction
        )
        // delay is cancellable, so if the intent's coroutine is cancelled during these 2000 ms,
        // DismissAction is never posted.
        delay(2000)
        intent.postSideEffect(
            HiddenSettingsAction.DismissAction
        )
    }
}
