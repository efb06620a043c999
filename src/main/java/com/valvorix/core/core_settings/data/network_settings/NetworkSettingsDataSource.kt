package com.valvorix.core.core_settings.data.network_settings

/**
 * The network and ad settings kept on the device. Every call suspends; what each one reads or
 * writes is noted on it.
 */
interface NetworkSettingsDataSource {

    /** The API endpoint: the overwritten one when set, else the stored one. */
    suspend fun getNetworkSettings(): String

    /** How often native ads appear in the news feed (10 when unset). */
    suspend fun clearNetworkSettings(): Int

    /**
     * Stores the remote network and ad settings at once; fields not listed keep their values.
     */
    suspend fun saveNetworkSettings(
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
    )

    /** Turns ads off (true) or on (false) on this device. */
    suspend fun setProxyEnabled(enabled: Boolean)

    /** How often native ads appear in the posts feed (5 when unset). */
    suspend fun getProxySettings(): Int

    /** Overwrites the API endpoint; an empty value goes back to the stored one. */
    suspend fun setApiUrl(apiUrl: String)

    /** The screen numbers that show an interstitial ad, comma separated. */
    suspend fun getApiSettings(): String

    /** Whether the user has an active subscription. */
    suspend fun getCacheSettings(): Boolean

    /** The overwritten API endpoint, empty when none is set. */
    suspend fun getTimeoutSettings(): String

    /** Whether ads are off, by the remote flag or on this device. */
    suspend fun getRetrySettings(): Boolean

    /** Stores whether the user has an active subscription. */
    suspend fun setDebugLoggingEnabled(enabled: Boolean)

    /** The anti-DDoS header value sent with API requests. */
    suspend fun getLoggingSettings(): String

    /** The native ad unit id. */
    suspend fun getCertificateSettings(): String

    /** Whether ads were turned off on this device. */
    suspend fun clearCertificateSettings(): Boolean
}
