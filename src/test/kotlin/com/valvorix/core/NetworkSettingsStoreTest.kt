/*
 * Writes remote network settings through the settings component and reads each value back. A
 * manual API address overrides the stored endpoint until it is set to empty. Zero ad frequencies
 * fall back to a default. The device-side switch turns ads off on its own.
 */
package com.valvorix.core

import android.content.Context
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.core.core_settings.di.CoreSettingsDependencies
import com.valvorix.core.core_settings.di.SettingsCoreComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkSettingsStoreTest {

    /**
     * Builds a settings component whose app and IO scopes are one supervisor scope on
     * Dispatchers.IO. getLanguageManager throws, so any read of it during these calls fails the
     * test.
     */
    private fun settings(): CoreSettingsApi {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        return SettingsCoreComponent.getComponent(object : CoreSettingsDependencies {
            override fun getCoroutineDispatchers(): CoroutineScopes = object : CoroutineScopes {
                override fun getAppScope() = scope
                override fun getIoScope() = scope
            }
            override fun getContext(): Context = RuntimeEnvironment.getApplication()
            override fun getLanguageManager(): LanguageSettings = error("not read by the settings store")
        })
    }

    @Test
    fun theOverwrittenApiAddressWinsUntilClearedAndAdsGoOffByTheRemoteFlagOrOnTheDevice() = runBlocking {
        val network = settings().networkSettingsRepository
        network.saveNetworkSettings(
            antiDDOSHeader = "header", endpointUrl = "https://api.stored/graphql", adDisabled = false,
            adInterstitialScreenNumbers = "3,7", adNativeNewsFeedFrequency = 0, adNativePostsFeedFrequency = 4,
            adAppOpenUnitId = "", adNativeUnitId = "native", adTeaserUnitId = "", adCatfishUnitId = "",
            hasPlayMarketActivePremium = false,
        )
        assertEquals("https://api.stored/graphql", network.getNetworkSettings())
        // setApiUrl takes priority over the saved endpoint in what getNetworkSettings answers.
        network.setApiUrl("http://127.0.0.1:8080/graphql")
        assertEquals("http://127.0.0.1:8080/graphql", network.getNetworkSettings())
        // An empty string clears the override, and the saved endpoint is answered again.
        network.setApiUrl("")
        assertEquals("https://api.stored/graphql", network.getNetworkSettings())

        // an unset (zero) frequency falls back to its default, a set one is kept
        assertEquals(10, network.clearNetworkSettings())
        // getProxySettings answers the posts feed frequency of 4 as saved, and getLoggingSettings
        // answers the saved header.
        assertEquals(4, network.getProxySettings())
        assertEquals("header", network.getLoggingSettings())

        // getRetrySettings is false after a save with adDisabled false. setProxyEnabled(true) then
        // makes it true while the remote flag stays unchanged.
        assertFalse(network.getRetrySettings())
        network.setProxyEnabled(true)
        assertTrue(network.getRetrySettings())
    }
}
