/*
 * Holds one read-only snapshot of remote settings: backend endpoint and header, ad switches, ad
 * unit identifiers, ad frequencies and placement, and subscription product identifiers and
 * variants. Instances are built either from Remote Config values or by createDefault.
 */
package com.valvorix.core.core_remote_settings.domain.models

/**
 * Only endpointUrl and antiDDOSHeader have default values; every other parameter must be passed
 * explicitly.
 */
class RemoteConfig(
    val endpointUrl: String = "",
    val antiDDOSHeader: String = "",
    val adDisabled: Boolean,
    val adInterstitialScreenNumbers: String,
    val adNativeNewsFeedFrequency: Int,
    val adNativePostsFeedFrequency: Int,
    val featureStatsWidget: Boolean,
    val adsHeaderBannerUnitId: String,
    val adCommentAABannerUnitId: String,
    val appOpenUnitId: String,
    val adsTeaserUnitId: String,
    val adNativeUnitId: String,
    val adsDugoutContent: String,
    val adCatfishUnitId: String,
    val adCommentBannerPlace: Int,
    val adBetAndWatchUnitId: String,
    val adNativeCommentUnitId: String,
    val shortSubscriptionProductId: String,
    val longSubscriptionProductId: String,
    val subscriptionPlanVariant: String,
    val subscriptionSettingsVariant: String,
    val adBannerUnit: String,
    val adInreadLarge: String,
    val adInreadSmall: String
) {
    companion object Defaults {
        /**
         * Gives every field an empty string, false or zero. A caller receiving this after a failed
         * fetch therefore sees adDisabled as false, frequencies and adCommentBannerPlace as 0, and
         * blank unit and product identifiers.
         */
        fun createDefault(): RemoteConfig = RemoteConfig(
            endpointUrl = "",
            antiDDOSHeader = "",
            adDisabled = false,
            adInterstitialScreenNumbers = "",
            adNativeNewsFeedFrequency = 0,
            adNativePostsFeedFrequency = 0,
            featureStatsWidget = false,
            adsHeaderBannerUnitId = "",
            adCommentAABannerUnitId = "",
            appOpenUnitId = "",
            adsTeaserUnitId = "",
            adNativeUnitId = "",
            adsDugoutContent = "",
            adCatfishUnitId = "",
            adCommentBannerPlace = 0,
            adBetAndWatchUnitId = "",
            adNativeCommentUnitId = "",
            shortSubscriptionProductId = "",
            longSubscriptionProductId = "",
            subscriptionPlanVariant = "",
            subscriptionSettingsVariant = "",
            adBannerUnit = "",
            adInreadLarge = "",
            adInreadSmall = ""
        )
    }
}
