/*
 * Returns a copy of the settings with the network settings' local ads-disabled value replaced. The
 * boolean is not stored as a plain field: it is wrapped in a new BooleanDefaultTrue message built
 * through the withValue extension. All other network settings keep their values.
 */
package com.valvorix.core.core_settings.data.network_settings

import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.Settings.BooleanDefaultTrue
import com.valvorix.core.core_settings.data.ext.withValue

internal fun setAdsDisabledLocalTransform(settings: Settings, disabled: Boolean): Settings {
    return settings
        .toBuilder()
        .setNetworkSettings(
            settings
                .networkSettings
                .toBuilder()
                .setAdDisabledLocal(BooleanDefaultTrue.newBuilder().withValue(disabled).build())
                .build(),
        )
        .build()
}
