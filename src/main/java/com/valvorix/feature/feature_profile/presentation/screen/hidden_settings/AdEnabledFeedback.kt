/*
 * Shows a timed confirmation: posts ConfirmAction, keeps the calling Orbit intent suspended for
 * two seconds, then posts DismissAction.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsAction>.adEnabledFeedback() {
    postSideEffect(HiddenSettingsAction.ConfirmAction)
    // DismissAction always follows ConfirmAction by 2000 ms, because the delay holds the caller
    // until then.
    delay(2000L)
    postSideEffect(HiddenSettingsAction.DismissAction)
}
