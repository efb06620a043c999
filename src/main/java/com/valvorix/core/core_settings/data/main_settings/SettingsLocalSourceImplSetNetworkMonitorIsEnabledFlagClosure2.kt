/*
 * Suspend transform returning the given Settings rebuilt with the network-monitor-enabled flag set
 * to the captured enabled value, true or false.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SettingsLocalSourceImplSetNetworkMonitorIsEnabledFlagClosure2(
    private val enabled: Boolean,
) : suspend (Settings) -> Settings {

    override suspend fun invoke(settings: Settings): Settings {
        return settings.toBuilder()
            .setNetworkMonitorEnabled(enabled)
            .build()
    }
}
