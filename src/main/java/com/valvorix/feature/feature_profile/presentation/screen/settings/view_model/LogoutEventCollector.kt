package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.SettingsAction
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Collects logout events, passes them to the settings interactor and reduces the
 * screen state with the result; on failure the state is reduced with `false`.
 */
internal class LogoutEventCollector(
    private val viewModel: ProfileSettingsViewModel,
    private val intentContext: SimpleSyntax<ProfileSettingsScreenState, SettingsAction>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The emitted value goes to the interactor. On success the reducer gets the interactor's
        // result, not the emitted value.
        viewModel.settingsInteractor.socialNotificationsEnabled(value).onSuccessSuspend { social ->
            intentContext.reduce { viewModel.stateReducer.updateFlag(state, social) }
        }.onErrorSuspend {
            // The error itself is ignored. Any failure reduces the logout state with false, so the
            // screen still gets a state update.
            intentContext.reduce { viewModel.stateReducer.updateFlag(state, false) }
        }
    }
}
