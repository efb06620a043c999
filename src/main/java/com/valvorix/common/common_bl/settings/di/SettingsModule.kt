/*
 * Wires the settings feature together by hand. One SettingsRepositoryImpl is built from the user
 * data source, the main settings source and a ResultHandler. Every use case provider takes a
 * SettingsRepository and wraps it in a thin implementation. Callers must create the repository
 * first and pass that same instance into each provider, so that all use cases share it. The module
 * keeps no state of its own, and each call creates a new object, except provideSettingsSaver,
 * which hands back the repository it receives.
 */
package com.valvorix.common.common_bl.settings.di

import com.valvorix.common.common_bl.settings.data.GetNetworkMonitorIsEnabledFlagUseCaseImpl
import com.valvorix.common.common_bl.settings.data.GetOnboardingShownFlagUseCaseImpl
import com.valvorix.common.common_bl.settings.data.GetPushSettingsUseCaseImpl
import com.valvorix.common.common_bl.settings.data.SetNetworkMonitorIsEnabledFlagUseCaseImpl
import com.valvorix.common.common_bl.settings.data.SetOnboardingShownUseCaseImpl
import com.valvorix.common.common_bl.settings.data.SettingsRepositoryImpl
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetOnboardingShownInteractor
import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource

class SettingsModule {
    /**
     * Despite the provider's name, it yields the network monitor flag reader, backed by
     * GetNetworkMonitorIsEnabledFlagUseCaseImpl.
     */
    fun provideGetSettingsInteractor(repository: SettingsRepository): CheckNetworkMonitorEnabledInteractor = GetNetworkMonitorIsEnabledFlagUseCaseImpl(repository)

    fun provideSaveOnboardingIsShownInteractor(repository: SettingsRepository): SaveOnboardingIsShownInteractor = SetOnboardingShownUseCaseImpl(repository)

    fun provideSetNetworkMonitorEnabledInteractor(repository: SettingsRepository): SetNetworkMonitorEnabledInteractor = SetNetworkMonitorIsEnabledFlagUseCaseImpl(repository)

    fun provideGetOnboardingShownInteractor(repository: SettingsRepository): GetOnboardingShownInteractor = GetOnboardingShownFlagUseCaseImpl(repository)

    fun provideGetPushSettingsInteractor(repository: SettingsRepository): GetPushSettingsInteractor = GetPushSettingsUseCaseImpl(repository)

    fun provideSettingsRepository(
        userDataLocalSource: UserDataSource,
        settingsLocalSource: SettingsLocalSource,
        resultHandler: ResultHandler
    ): SettingsRepository = SettingsRepositoryImpl(userDataLocalSource, settingsLocalSource, resultHandler)

    /**
     * No new object is made here: the same repository instance is returned, so anything injected
     * through this provider sees the same state as the use cases above.
     */
    fun provideSettingsSaver(repository: SettingsRepository): SettingsRepository = repository
}
