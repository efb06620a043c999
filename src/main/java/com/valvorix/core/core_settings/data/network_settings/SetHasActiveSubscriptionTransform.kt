/*
 * Returns a copy of the settings with only the network settings' subscription-active flag
 * replaced. The nested network settings are rebuilt from their current values, so every other
 * field keeps its value.
 */
package com.valvorix.core.core_settings.data.network_settings

import com.valvorix.core.core_settings.Settings

internal fun setHasActiveSubscriptionTransform(settings: Settings, value: Boolean): Settings {
    return settings
        .toBuilder()
        .setNetworkSettings(
            settings
                .networkSettings
                .toBuilder()
                .setSubscriptionActive(value)
                .build(),
        )
        .build()
}
