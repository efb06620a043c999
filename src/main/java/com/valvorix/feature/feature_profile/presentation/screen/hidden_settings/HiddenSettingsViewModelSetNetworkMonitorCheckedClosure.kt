/*
 * Applies a network-monitor toggle inside an Orbit intent. It skips unchanged values, writes the
 * new value through the ViewModel's interactor, and then posts a confirm side effect followed two
 * seconds later by a dismiss.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HiddenSettingsViewModelSetNetworkMonitorCheckedClosure(
    private val checked: Boolean,
    private val model: HiddenSettingsViewModel
) : suspend (SimpleSyntax<HiddenSettingsState, HiddenSettingsAction>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<HiddenSettingsState, HiddenSettingsAction>) {
        // Compares against the current state, so toggling to the value already shown makes no
        // interactor call and posts nothing.
        if (intent.state.isNetworkMonitorEnabled == checked) return
        // This closure never updates isNetworkMonitorEnabled itself. The side effects are posted
        // only from the onSuccessSuspend block.
        model.setNetworkMonitorEnabledInteractor.updateSetting(checked).onSuccessSuspend {
            intent.postSideEffect(
                HiddenSettingsAction.ConfirmAction
            )
            delay(2000)
            intent.postSideEffect(
                HiddenSettingsAction.DismissAction
            )
        }
    }
}
