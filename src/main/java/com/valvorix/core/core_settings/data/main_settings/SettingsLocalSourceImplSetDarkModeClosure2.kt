/*
 * Suspend transform returning the given Settings rebuilt from its own builder, with the dark-mode
 * field set to the captured isDarkMode.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SettingsLocalSourceImplSetDarkModeClosure2(
    private val isDarkMode: Boolean,
) : suspend (Settings) -> Settings {

    override suspend fun invoke(settings: Settings): Settings {
        return settings.toBuilder()
            .setDarkMode(isDarkMode)
            .build()
    }
}
