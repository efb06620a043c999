/*
 * Returns a copy of the settings with the network settings' overwritten endpoint URL replaced. The
 * regular endpoint URL set by setNetworkSettingsTransform is a separate field and stays unchanged.
 */
package com.valvorix.core.core_settings.data.network_settings

import com.valvorix.core.core_settings.Settings

internal fun setOverwrittenEndpointUrlTransform(settings: Settings, endpointUrl: String): Settings {
    return settings
        .toBuilder()
        .setNetworkSettings(
            settings
                .networkSettings
                .toBuilder()
                .setOverwrittenEndpointUrl(endpointUrl)
                .build(),
        )
        .build()
}
