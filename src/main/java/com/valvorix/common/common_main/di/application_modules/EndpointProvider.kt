/*
 * Supplies a string on demand, blocking the caller with runBlocking until the network settings
 * repository's getNetworkSettings returns it.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.core.core_settings.di.CoreSettingsApi
import kotlinx.coroutines.runBlocking

class EndpointProvider(
    private val settingsCoreApi: CoreSettingsApi
) : () -> String {

    override fun invoke(): String = runBlocking {
        settingsCoreApi.getNetworkSettingsRepository().getNetworkSettings()
    }

}
