/*
 * Suspend transform that stores the captured code as the latest update-attempt app version code
 * inside userProfile. The profile is rebuilt from its own builder, so its other fields come from
 * settings.userProfile.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SettingsLocalSourceImplSetLatestUpdateAttemptAppVersionCodeClosure2(
    private val code: Int,
) : suspend (Settings) -> Settings {

    override suspend fun invoke(settings: Settings): Settings {
        return settings.toBuilder()
            .setUserProfile(
                settings.userProfile.toBuilder()
                    .setLatestUpdateAttemptAppVersionCode(code)
                    .build(),
            )
            .build()
    }
}
