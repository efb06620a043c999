/*
 * Returns a copy of the settings with only the user profile's rate-us banner closed session number
 * replaced. The nested profile is copied through its own builder and set back, so its other fields
 * keep their current values.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal fun setRateUsBannerClosedSessionNumberTransform(settings: Settings, number: Int): Settings {
    return settings
        .toBuilder()
        .setUserProfile(
            settings
                .userProfile
                .toBuilder()
                .setRateUsBannerClosedSessionNumber(number)
                .build(),
        )
        .build()
}
