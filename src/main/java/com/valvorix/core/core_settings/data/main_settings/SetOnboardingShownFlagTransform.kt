/*
 * Returns a copy of the settings with only the onboarding-shown flag replaced by the given value.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal fun setOnboardingShownFlagTransform(settings: Settings, isShown: Boolean): Settings {
    return settings
        .toBuilder()
        .setOnboardingShown(isShown)
        .build()
}
