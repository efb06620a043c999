/*
 * Suspend transform that records whether the match center swipe hint has been shown, copying the
 * captured isShown into a rebuilt Settings.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SettingsLocalSourceImplSetMatchCenterSwipeMenuHintShownFlagClosure2(
    private val isShown: Boolean,
) : suspend (Settings) -> Settings {

    override suspend fun invoke(settings: Settings): Settings {
        return settings.toBuilder()
            .setMatchCenterSwipeHintShown(isShown)
            .build()
    }
}
