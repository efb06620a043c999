/*
 * Suspend transform from one Settings to a rebuilt copy whose device id is replaced by the
 * captured deviceId value.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SettingsLocalSourceImplGetDeviceIdClosure3x1(
    private val deviceId: String,
) : suspend (Settings) -> Settings {

    override suspend fun invoke(settings: Settings): Settings {
        return settings.toBuilder()
            .setDeviceId(deviceId)
            .build()
    }
}
