/*
 * Supplies a string on demand, blocking the caller with runBlocking on the user repository's
 * clearUser call and returning its result.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.core.core_settings.di.CoreSettingsApi
import kotlinx.coroutines.runBlocking

class AuthTokenProvider(
    private val settingsCoreApi: CoreSettingsApi
) : () -> String {

    override fun invoke(): String = runBlocking {
        settingsCoreApi.getUserRepository().clearUser()
    }

}
