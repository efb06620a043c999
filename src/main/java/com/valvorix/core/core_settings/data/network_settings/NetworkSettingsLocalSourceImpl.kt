/*
 * Reads and writes the networkSettings section of a Settings DataStore. Each getter takes one
 * snapshot of the data flow, walks into networkSettings and falls back to a fixed default when no
 * snapshot exists or the field gives nothing usable. Writers go through updateData, which applies
 * a transform to the current Settings value. Inline setters rebuild the nested message and then
 * the outer message through builders. Frequency getters treat a stored 0 as unset and return a
 * built-in default instead.
 */
package com.valvorix.core.core_settings.data.network_settings

import androidx.datastore.core.DataStore
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.ext.toBooleanOrFalse
import com.valvorix.core.core_settings.data.ext.toBooleanOrTrue
import kotlinx.coroutines.flow.firstOrNull

class NetworkSettingsLocalSourceImpl(
    private val settingsDataStore: DataStore<Settings>,
) : NetworkSettingsDataSource {
    /**
     * Fallbacks used when the stored frequency is 0 or no snapshot is available.
     */
    private companion object {
        const val DEFAULT_NEWS_FEED_FREQUENCY = 10
        const val DEFAULT_POSTS_FEED_FREQUENCY = 5
    }

    /**
     * Only 0 counts as unset, so a negative stored value is returned as it is.
     */
    private fun isValidFrequency(frequency: Int) = frequency != 0

    // A non-empty overwritten endpoint takes precedence over the stored one.
    override suspend fun getNetworkSettings(): String {
        // firstOrNull gives null if the flow completes without emitting, so every getter here
        // falls back to its default in that case.
        val networkSettings = settingsDataStore.data.firstOrNull()?.networkSettings
        // For example, an overwritten value of "" with an endpointUrl of "a" yields "a", and with
        // no snapshot at all the result is "".
        return (networkSettings?.overwrittenEndpointUrl ?: "").takeIf { it.isNotEmpty() }
            ?: networkSettings?.endpointUrl
            ?: ""
    }

    override suspend fun saveNetworkSettings(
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
    ) {
        // updateData passes the current Settings as it. setNetworkSettingsTransform builds the new
        // value from the arguments together with that snapshot, which is given last.
        settingsDataStore.updateData {
            setNetworkSettingsTransform(
                antiDDOSHeader,
                endpointUrl,
                adDisabled,
                adInterstitialScreenNumbers,
                adNativeNewsFeedFrequency,
                adNativePostsFeedFrequency,
                adAppOpenUnitId,
                adNativeUnitId,
                adTeaserUnitId,
                adCatfishUnitId,
                hasPlayMarketActivePremium,
                it,
            )
        }
    }

    /**
     * Returns adNativePostsFeedFrequency. A stored 0 or a missing snapshot yields 5.
     */
    override suspend fun getProxySettings(): Int =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.adNativePostsFeedFrequency
            ?.takeIf { isValidFrequency(it) }
            ?: DEFAULT_POSTS_FEED_FREQUENCY

    override suspend fun getApiSettings(): String =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.adInterstitialScreenNumbers
            ?: ""

    /**
     * Only reads adDisabledLocal through toBooleanOrFalse and writes nothing. With no snapshot the
     * result is false.
     */
    override suspend fun clearCertificateSettings(): Boolean =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.adDisabledLocal
            ?.toBooleanOrFalse()
            ?: false

    override suspend fun getCertificateSettings(): String =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.adNativeUnitId
            ?: ""

    /**
     * Returns false only when adDisabled converts to false and adDisabledLocal converts to false.
     * With no snapshot the left side defaults to true, so the result is true.
     */
    override suspend fun getRetrySettings(): Boolean {
        val networkSettings = settingsDataStore.data.firstOrNull()?.networkSettings
        return (networkSettings?.adDisabled?.toBooleanOrTrue() ?: true) ||
            (networkSettings?.adDisabledLocal?.toBooleanOrFalse() ?: false)
    }

    override suspend fun getLoggingSettings(): String =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.ddosValidationHeader
            ?: ""

    override suspend fun getCacheSettings(): Boolean =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.subscriptionActive
            ?: false

    override suspend fun getTimeoutSettings(): String =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.overwrittenEndpointUrl
            ?: ""

    /**
     * Returns adNativeNewsFeedFrequency. A stored 0 or a missing snapshot yields 10.
     */
    override suspend fun clearNetworkSettings(): Int =
        settingsDataStore.data.firstOrNull()
            ?.networkSettings
            ?.adNativeNewsFeedFrequency
            ?.takeIf { isValidFrequency(it) }
            ?: DEFAULT_NEWS_FEED_FREQUENCY

    override suspend fun setDebugLoggingEnabled(enabled: Boolean) {
        // The nested networkSettings is copied with toBuilder so its other fields survive, then
        // set back on a copy of the outer Settings.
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

    override suspend fun setApiUrl(url: String) {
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

    override suspend fun setProxyEnabled(enabled: Boolean) {
        // The change to adDisabledLocal is built by setAdsDisabledLocalTransform from the current
        // snapshot.
        settingsDataStore.updateData { setAdsDisabledLocalTransform(it, enabled) }
    }
}
