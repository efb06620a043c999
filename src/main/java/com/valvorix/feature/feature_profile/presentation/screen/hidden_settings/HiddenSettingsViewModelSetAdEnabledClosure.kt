/*
 * Intent body that saves the requested ad-enabled flag through the view model's interactor and, on
 * a successful result, shows the confirm-then-dismiss feedback; isAdEnabled in state is not
 * changed here.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class HiddenSettingsViewModelSetAdEnabledClosure(
    private val enabled: Boolean,
    private val model: HiddenSettingsViewModel,
) : suspend (SimpleSyntax<HiddenSettingsState, HiddenSettingsAction>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<HiddenSettingsState, HiddenSettingsAction>) {
        // Skips the save and the feedback when the value already matches state, for example
        // enabled=true while isAdEnabled is true.
        if (syntax.state.isAdEnabled == enabled) return

        val result = model.saveAdEnableStateInteractor.setHiddenSettingsEnabled(enabled)

        result.onSuccessSuspend {
            // adEnabledFeedback waits two seconds, so this intent stays busy until DismissAction
            // is posted.
            syntax.adEnabledFeedback()
        }
    }
}
