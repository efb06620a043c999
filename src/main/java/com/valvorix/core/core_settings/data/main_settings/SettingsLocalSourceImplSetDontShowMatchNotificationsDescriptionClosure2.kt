/*
 * Suspend transform that rebuilds Settings so that the push settings' match-subscription
 * description flag, a BooleanDefaultTrue wrapper, holds false whatever its prior value was.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.ext.withValue

internal class SettingsLocalSourceImplSetDontShowMatchNotificationsDescriptionClosure2 : suspend (Settings) -> Settings {

    override suspend fun invoke(settings: Settings): Settings {
        // pushSettings is rebuilt from its own builder rather than from a fresh message, so its
        // other fields come from settings.pushSettings.
        return settings.toBuilder()
            .setPushSettings(
                settings.pushSettings.toBuilder()
                    .setShowMatchSubscriptionDescription(
                        Settings.BooleanDefaultTrue.newBuilder()
                            .withValue(false)
                            .build(),
                    )
                    .build(),
            )
            .build()
    }
}
