package com.valvorix.core.core_settings.data.network_settings

import androidx.datastore.core.DataStore
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.ext.adDisabledLocalValue
import com.valvorix.core.core_settings.data.ext.adDisabledValue
import kotlinx.coroutines.flow.firstOrNull

class NetworkSettingsLocalSourceImpl(
    private val settingsDataStore: DataStore<Settings>,
) : NetworkSettingsDataSource {
    /**
     * These fallbacks apply when a frequency is missing or zero.
     */
    private companion object {
        const val DEFAULT_NEWS_FEED_FREQUENCY = 10
        const val DEFAULT_POSTS_FEED_FREQUENCY = 5
    }

    /**
     * Zero is the protobuf default for an unset int, so it counts as "not configured" and never as
     * a real frequency.
     */
    private fun isValidFrequency(frequency: Int) = frequency != 0

    // A non-empty overwritten endpoint takes precedence over the stored one.
    override suspend fun getEndpointUrl(): String {
        // This reads only the first emission, so it is a one-off snapshot. Later changes are not
        // observed.
        val networkSettings = settingsDataStore.data.firstOrNull()?.networkSettings
        return (networkSettings?.overwrittenEndpointUrl ?: "").takeIf { it.isNotEmpty() }
            ?: networkSettings?.endpointUrl
            ?: ""
    }

    override suspend fun setNetworkSettings(
        apiUrl: String,
        overwrittenUrl: String,
        proxyEnabled: Boolean,
        proxyUrl: String,
        cacheSize: Int,
        timeoutMillis: Int,
        logLevel: String,
        certificate: String,
        ddosHeader: String,
        adUnitId: String,
        debugLogging: Boolean,
    ) {
        // This builds a new NetworkSettings instead of editing the stored one, so fields not set
        // here (feed frequencies, the ad disabled flags, the subscription flag set elsewhere) go
        // back to their protobuf defaults on every call.
        settingsDataStore.updateData {
            it.toBuilder()
                .setNetworkSettings(
                    Settings.NetworkSettings.newBuilder()
                        .setEndpointUrl(apiUrl)
                        .setOverwrittenEndpointUrl(overwrittenUrl)
                        .setSubscriptionActive(proxyEnabled)
                        .setOfferExpiredTime(proxyUrl)
                        .setPurchaseExpiredTime(cacheSize.toString())
                        .setAdSettingsResetDate(timeoutMillis.toString())
                        .setTesterUserToken(logLevel)
                        .setAdInterstitialScreenNumbers(certificate)
                        .setDDOSValidationHeader(ddosHeader)
                        .setAdNativeUnitId(adUnitId)
                        .build()
                )
                .build()
        }
    }

    /**
     * A stored 0 (or no data) yields 5. Any other value, including a negative one, is returned as
     * is.
     */
    override suspend fun getAdNativePostsFeedScreenFrequency(): Int =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.adNativePostsFeedFrequency
            ?.takeIf { isValidFrequency(it) }
            ?: DEFAULT_POSTS_FEED_FREQUENCY

    override suspend fun getAdInterstitialScreenNumbers(): String =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.adInterstitialScreenNumbers
            ?: ""

    /**
     * Missing settings mean ads are not locally disabled.
     */
    override suspend fun isAdsDisabledLocal(): Boolean =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.adDisabledLocal
            ?.adDisabledLocalValue()
            ?: false

    override suspend fun getNativeAdUnitId(): String =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.adNativeUnitId
            ?: ""

    /**
     * With no stored settings at all, ads count as disabled, because the remote flag defaults to
     * true here. The local flag can force ads off but never back on.
     */
    override suspend fun isAdDisabled(): Boolean {
        val networkSettings = settingsDataStore.data.firstOrNull()?.networkSettings
        return (networkSettings?.adDisabled?.adDisabledValue() ?: true) ||
            (networkSettings?.adDisabledLocal?.adDisabledLocalValue() ?: false)
    }

    override suspend fun getAntiDDOSHeader(): String =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.ddosValidationHeader
            ?: ""

    override suspend fun hasActiveSubscription(): Boolean =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.subscriptionActive
            ?: false

    override suspend fun getOverwrittenEndpointUrl(): String =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.overwrittenEndpointUrl
            ?: ""

    /**
     * A stored 0 (or no data) yields 10, the same rule as for the posts feed.
     */
    override suspend fun getAdNativeNewsFeedScreenFrequency(): Int =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.adNativeNewsFeedFrequency
            ?.takeIf { isValidFrequency(it) }
            ?: DEFAULT_NEWS_FEED_FREQUENCY

    override suspend fun setHasActiveSubscription(enabled: Boolean) {
        // This copies the current NetworkSettings and changes one field, so every other stored
        // value is kept, unlike in setNetworkSettings.
        settingsDataStore.updateData {
            it.toBuilder()
                .setNetworkSettings(
                    it.networkSettings.toBuilder()
                        .setSubscriptionActive(enabled)
                        .build()
                )
                .build()
        }
    }

    override suspend fun setOverwrittenEndpointUrl(url: String) {
        settingsDataStore.updateData {
            it.toBuilder()
                .setNetworkSettings(
                    it.networkSettings.toBuilder()
                        .setOverwrittenEndpointUrl(url)
                        .build()
                )
                .build()
        }
    }

    /**
     * The value is wrapped in BooleanDefaultTrue, so a stored false can be told apart from an
     * unset message.
     */
    override suspend fun setAdsDisabledLocal(enabled: Boolean) {
        settingsDataStore.updateData {
            it.toBuilder()
                .setNetworkSettings(
                    it.networkSettings.toBuilder()
                        .setAdDisabledLocal(
                            Settings.BooleanDefaultTrue.newBuilder()
                                .setValue(enabled)
                                .build()
                        )
                        .build()
                )
                .build()
        }
    }
}
