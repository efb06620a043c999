/*
 * Builds the hidden-settings ViewModel for the lifecycle library. The constructor holds
 * javax.inject Providers rather than instances, and create resolves each one with get() only when
 * a ViewModel is requested, then passes the results to HiddenSettingsViewModel by named argument.
 * Several constructor property names differ from the ViewModel parameter names they feed, so the
 * named arguments below, not the property names, decide which interactor reaches which parameter.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsClearInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsFlagInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsLoadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsRequestInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsResetInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsSaveInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsStateInteractor
import javax.inject.Provider

/**
 * Each field is a Provider, so no interactor is built until create runs. Whether get() returns a
 * new or a shared object depends on how each binding is scoped.
 */
class HiddenSettingsViewModelFactory(
    private val navigator: Provider<NavigationApi>,
    private val copyCurrentPushTokenInteractor: Provider<HiddenSettingsLoadInteractor>,
    private val checkEnabledStageEndpointInteractor: Provider<HiddenSettingsClearInteractor>,
    private val getCurrentCustomEnvInteractor: Provider<HiddenSettingsResetInteractor>,
    private val setProdEnvInteractor: Provider<HiddenSettingsStateInteractor>,
    private val setEnabledStageEndpointInteractor: Provider<HiddenSettingsRequestInteractor>,
    private val getIsAdEnabledInteractor: Provider<HiddenSettingsSaveInteractor>,
    private val saveAdEnableStateInteractor: Provider<HiddenSettingsFlagInteractor>,
    private val setNetworkMonitorEnabledInteractor: Provider<SetNetworkMonitorEnabledInteractor>,
    private val checkNetworkMonitorEnabledInteractor: Provider<CheckNetworkMonitorEnabledInteractor>,
) : ViewModelProvider.Factory {
    /**
     * Called by ViewModelProvider when it has no stored instance for this key; extras satisfies
     * the interface but is never read here.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Any class other than HiddenSettingsViewModel makes require throw
        // IllegalArgumentException, so this factory serves that one ViewModel type only.
        require(modelClass == HiddenSettingsViewModel::class.java)
        // The unchecked cast to T holds because require has already matched modelClass. For
        // example, the checkEnabledStageEndpointInteractor provider feeds the
        // checkEnabledCustomEnvInteractor parameter.
        return HiddenSettingsViewModel(
            navigator = navigator.get(),
            setProdEnvInteractor = setProdEnvInteractor.get(),
            copyCurrentPushTokenInteractor = copyCurrentPushTokenInteractor.get(),
            checkEnabledCustomEnvInteractor = checkEnabledStageEndpointInteractor.get(),
            getCurrentCustomEnvInteractor = getCurrentCustomEnvInteractor.get(),
            setCustomEnvInteractor = setEnabledStageEndpointInteractor.get(),
            getIsAdEnabledInteractor = getIsAdEnabledInteractor.get(),
            saveAdEnableStateInteractor = saveAdEnableStateInteractor.get(),
            checkNetworkMonitorEnabledInteractor = checkNetworkMonitorEnabledInteractor.get(),
            setNetworkMonitorEnabledInteractor = setNetworkMonitorEnabledInteractor.get(),
        ) as T
    }
}
