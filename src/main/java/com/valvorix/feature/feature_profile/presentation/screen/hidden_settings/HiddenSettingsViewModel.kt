/*
 * Drives a settings screen through Orbit MVI, holding a HiddenSettingsState and emitting
 * HiddenSettingsAction side effects. When the container is created, it runs four interactor loads,
 * each handing its success result to a closure object built with the intent scope. Each public
 * method starts its own intent that calls one interactor or the navigator. Results go on to
 * closures or side effects, so all state changes and events go through the container.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsClearInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsFlagInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsLoadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsRequestInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsResetInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsSaveInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsStateInteractor
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

/**
 * The interactor type on each constructor parameter is what counts here, because the method bodies
 * only call the members of those types.
 */
class HiddenSettingsViewModel(
    private val navigator: NavigationApi,
    private val setProdEnvInteractor: HiddenSettingsStateInteractor,
    private val copyCurrentPushTokenInteractor: HiddenSettingsLoadInteractor,
    private val checkEnabledCustomEnvInteractor: HiddenSettingsClearInteractor,
    private val getCurrentCustomEnvInteractor: HiddenSettingsResetInteractor,
    private val setCustomEnvInteractor: HiddenSettingsRequestInteractor,
    private val getIsAdEnabledInteractor: HiddenSettingsSaveInteractor,
    internal val saveAdEnableStateInteractor: HiddenSettingsFlagInteractor,
    internal val setNetworkMonitorEnabledInteractor: SetNetworkMonitorEnabledInteractor,
    private val checkNetworkMonitorEnabledInteractor: CheckNetworkMonitorEnabledInteractor,
) : ViewModel(),
    ContainerHost<HiddenSettingsState, HiddenSettingsAction> {

    companion object {}

    // Current settings are loaded as soon as the container is created.
    override val container: Container<HiddenSettingsState, HiddenSettingsAction> =
        container(
            initialState = HiddenSettingsState(),
        ) {
            loadState()
        }

    private fun loadState() {
        // The four calls run one after another in a single intent coroutine, so each load starts
        // only after the one before it returns. Only success is handled, so a failed load is
        // dropped without any effect and the next call still runs.
        intent {
            checkEnabledCustomEnvInteractor.clearHiddenSettings()
                .onSuccessSuspend(HiddenSettingsViewModelLoadStateClosure1x1(this))
            getCurrentCustomEnvInteractor.resetHiddenSettings()
                .onSuccessSuspend(HiddenSettingsViewModelLoadStateClosure1x2(this))
            getIsAdEnabledInteractor.saveHiddenSettings()
                .onSuccessSuspend(HiddenSettingsViewModelLoadStateClosure1x3(this))
            checkNetworkMonitorEnabledInteractor.loadSettings()
                .onSuccessSuspend(HiddenSettingsViewModelLoadStateClosure1x4(this))
        }
    }

    fun copyPushToken() {
        intent {
            // On success the screen gets a RetryAction side effect. On failure the result goes to
            // a separate closure, so both outcomes are handled.
            copyCurrentPushTokenInteractor.loadHiddenSettings()
                .onSuccessSuspend {
                    postSideEffect(
                        HiddenSettingsAction.RetryAction,
                    )
                }.onErrorSuspend(HiddenSettingsViewModelCopyPushTokenClosure1x2(this))
        }
    }

    fun goBack() {
        intent {
            // Running the navigation call inside an intent puts it in the container's queue with
            // the other intents, not on the caller's thread.
            navigator.showHomeScreen()
        }
    }

    fun resetEnvToDefault() {
        intent {
            // No error branch is attached, so a failure leaves the state as it was and emits
            // nothing.
            setProdEnvInteractor.loadHiddenSettingsState()
                .onSuccessSuspend(HiddenSettingsViewModelResetEnvToDefaultClosure1x1(this))
        }
    }

    fun setAdEnabled(enabled: Boolean) {
        // The whole intent body is an object that holds the flag and this view model, and Orbit
        // runs it as the transformer.
        intent(transformer = HiddenSettingsViewModelSetAdEnabledClosure(enabled, this))
    }

    fun setCustomEnv(url: String) {
        intent {
            // The url is passed on as given, with no check here, so an empty or malformed value
            // reaches the interactor unchanged.
            setCustomEnvInteractor.setHiddenSettingValue(url)
                .onSuccessSuspend(HiddenSettingsViewModelSetCustomEnvClosure1x1(this))
        }
    }

    fun setNetworkMonitorChecked(isChecked: Boolean) {
        // This is the same pattern as setAdEnabled: the checked flag and this view model are
        // captured in the transformer object.
        intent(transformer = HiddenSettingsViewModelSetNetworkMonitorCheckedClosure(isChecked, this))
    }
}
