/*
 * Supplies the current Locale on demand, blocking the caller with runBlocking until the main
 * settings repository's getLocale returns.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.core.core_settings.di.CoreSettingsApi
import java.util.Locale
import kotlinx.coroutines.runBlocking

class AppLanguageCodeProvider(
    private val settingsCoreApi: CoreSettingsApi
) : () -> Locale {

    override fun invoke(): Locale = runBlocking {
        settingsCoreApi.getMainSettingsRepository().getLocale()
    }

}
