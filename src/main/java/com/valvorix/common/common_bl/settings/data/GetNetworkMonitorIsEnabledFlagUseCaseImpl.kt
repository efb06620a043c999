/*
 * Answers the network-monitor check. loadSettings reads only the network-monitor flag through
 * SettingsRepository and returns the repository's result with no extra handling.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

class GetNetworkMonitorIsEnabledFlagUseCaseImpl(
    private val settingsRepository: SettingsRepository,
) : CheckNetworkMonitorEnabledInteractor {

    override suspend fun loadSettings() = settingsRepository.getNetworkMonitorIsEnabledFlag()

}
