/*
 * Writes the network-monitor flag through SettingsRepository. It passes the caller's enabled value
 * as it is and returns the repository's result without handling it.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

class SetNetworkMonitorIsEnabledFlagUseCaseImpl(
    private val settingsRepository: SettingsRepository,
) : SetNetworkMonitorEnabledInteractor {

    override suspend fun updateSetting(
        enabled: Boolean,
    ) = settingsRepository.setNetworkMonitorIsEnabledFlag(
        enabled = enabled
    )

}
