/*
 * Copies startup state into a rebuilt copy of the settings. It sets two top-level flags, for the
 * language popup shown and the color theme changed, and two user-profile counters, the session
 * number and the post-support session counter. Every field not named here keeps its value from the
 * input settings.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.domain.models.AppStartupModel

internal fun setStartupDataTransform(settings: Settings, appStartupModel: AppStartupModel): Settings {
    return settings
        .toBuilder()
        .setLanguagePopupShowed(appStartupModel.languagePopupShown)
        .setAppColorThemeChanged(appStartupModel.appColorsThemeChanged)
        .setUserProfile(
            settings
                .userProfile
                .toBuilder()
                .setSessionNumber(appStartupModel.sessionNumber)
                .setUserAfterAppSupportedSessionCounter(appStartupModel.userAfterAppSupportedSessionCounter)
                .build(),
        )
        .build()
}
