/*
 * Suspend transform that rebuilds Settings with the notification-permission-requested flag set to
 * true; it takes no arguments, so it sets the flag and never clears it.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SettingsLocalSourceImplSetNotificationPermissionRequestedClosure2 : suspend (Settings) -> Settings {

    override suspend fun invoke(settings: Settings): Settings {
        return settings.toBuilder()
            .setNotificationPermissionRequested(true)
            .build()
    }
}
