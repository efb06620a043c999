/*
 * Writes a full set of network values into one rebuilt copy of the settings: the request
 * validation header, endpoint URL, ads-disabled flag, ad placement values, ad unit IDs and the
 * subscription flag. Network fields that are not passed in keep their current values, such as the
 * local ads-disabled value and the overwritten endpoint URL.
 */
package com.valvorix.core.core_settings.data.network_settings

import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.Settings.BooleanDefaultTrue
import com.valvorix.core.core_settings.data.ext.withValue

/**
 * Unlike the other transforms here, settings comes last. hasPlayMarketActivePremium writes the
 * same subscription-active field that setHasActiveSubscriptionTransform sets, so whichever of the
 * two runs later wins.
 */
internal fun setNetworkSettingsTransform(
    antiDDOSHeader: String,
    endpointUrl: String,
    adDisabled: Boolean,
    adInterstitialScreenNumbers: String,
    adNativeNewsFeedFrequency: Int,
    adNativePostsFeedFrequency: Int,
    adAppOpenUnitId: String,
    adNativeUnitId: String,
    adTeaserUnitId: String,
    adCatfishUnitId: String,
    hasPlayMarketActivePremium: Boolean,
    settings: Settings,
): Settings {
    return settings
        .toBuilder()
        .setNetworkSettings(
            settings
                .networkSettings
                .toBuilder()
                .setDDOSValidationHeader(antiDDOSHeader)
                .setEndpointUrl(endpointUrl)
                .setAdDisabled(BooleanDefaultTrue.newBuilder().withValue(adDisabled).build())
                .setAdInterstitialScreenNumbers(adInterstitialScreenNumbers)
                .setAdNativeNewsFeedFrequency(adNativeNewsFeedFrequency)
                .setAdNativePostsFeedFrequency(adNativePostsFeedFrequency)
                .setAdAppOpenUnitId(adAppOpenUnitId)
                .setAdNativeUnitId(adNativeUnitId)
                .setAdTeaserUnitId(adTeaserUnitId)
                .setAdCatfishUnitId(adCatfishUnitId)
                .setSubscriptionActive(hasPlayMarketActivePremium)
                .build(),
        )
        .build()
}
