/*
 * Supplies the device id string on demand, blocking the caller with runBlocking until the main
 * settings repository's getDeviceId returns.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.core.core_settings.di.CoreSettingsApi
import kotlinx.coroutines.runBlocking

class DeviceIdProvider(
    private val settingsCoreApi: CoreSettingsApi
) : () -> String {
    override fun invoke(): String = runBlocking {
        settingsCoreApi.getMainSettingsRepository().getDeviceId()
    }

}
