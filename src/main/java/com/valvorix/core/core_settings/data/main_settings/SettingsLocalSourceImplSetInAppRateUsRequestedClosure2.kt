/*
 * Suspend transform that marks rate-us as requested: the nested userProfile is rebuilt from its
 * own builder with rateUsRequested set to true, then set back on Settings.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SettingsLocalSourceImplSetInAppRateUsRequestedClosure2 : suspend (Settings) -> Settings {

    override suspend fun invoke(settings: Settings): Settings {
        return settings.toBuilder()
            .setUserProfile(
                settings.userProfile.toBuilder()
                    .setRateUsRequested(true)
                    .build(),
            )
            .build()
    }
}
