/*
 * Suspend transform that rebuilds the given Settings with the app-color-theme-changed flag set to
 * true, whatever it held before.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SettingsLocalSourceImplSetAppColorThemeChangedClosure2 : suspend (Settings) -> Settings {

    override suspend fun invoke(settings: Settings): Settings {
        return settings.toBuilder()
            .setAppColorThemeChanged(true)
            .build()
    }
}
