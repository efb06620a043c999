/*
 * Holds the ad configuration: mute state, loading mode, banner refresh and interstitial intervals,
 * the trial ad-free interval, and whether interstitials may stand in for rewarded placements.
 * Stored fields use -1 or null for "not set", and the getters turn that into a default or clamp it
 * to zero. applyRemoteSettings merges remote values with shared preferences. A remote value wins
 * and sets a bit in remoteFlags, a value set locally is saved, and otherwise the saved value is
 * restored.
 */
package com.velvovik.internal.impl

import android.util.Log
import com.velvovik.internal.AdRequest
import com.velvovik.internal.RemoteData
import com.velvovik.internal.services.PlacementStore
import com.velvovik.internal.services.ServiceLocator
import com.cleversolutions.ads.AdsConfig
import kotlin.math.max

internal class AdsSettings : AdsConfig, AdRequest {

    private val items: MutableSet<Any> = HashSet()
    private var loadMode = -1
    private var muted = false

    /**
     * Bit 0b01 marks a remote banner interval, 0b10 a remote interstitial interval and 0b100 a
     * remote trial interval; only the banner bit is read, by setBannerRefreshInterval.
     */
    private var remoteFlags = 0
    private var bannerRefreshInterval = -1
    private var interstitialInterval = -1
    private var allowInterForRew: Boolean? = null
    private var trialAdFreeInterval: Long = -1

    override fun getName(): String {
        return "AdsSettings"
    }

    override fun getDebugMode(): Boolean {
        return ServiceLocator.isDebugMode()
    }

    override fun getItems(): MutableSet<Any> {
        return items
    }

    override fun isMuted(): Boolean {
        return muted
    }

    /**
     * The adapter registry is told only when the value actually changes, so repeating the same
     * value does nothing.
     */
    override fun setMuted(value: Boolean) {
        if (muted != value) {
            muted = value
            ServiceLocator.getAdapterRegistry().setMuted(value)
            if (ServiceLocator.isDebugMode()) Log.println(Log.DEBUG, "CAS.AI", "AdsSettings: Mute = $value")
        }
    }

    fun getBannerRefreshInterval(): Int {
        // Unset (-1) gives 30 seconds; any set value, including 0, is returned as is.
        return if (bannerRefreshInterval < 0) 30 else bannerRefreshInterval
    }

    override fun isAllowInterForRew(): Boolean {
        // Null, meaning never set and not restored from preferences, counts as allowed; only an
        // explicit false returns false.
        return allowInterForRew != false
    }

    override fun getInterstitialInterval(): Int {
        return max(interstitialInterval, 0)
    }

    override fun getTrialAdFreeInterval(): Long {
        return max(trialAdFreeInterval, 0L)
    }

    override fun getLoadMode(): Int {
        return if (loadMode < 0) 2 else loadMode
    }

    override fun setLoadMode(value: Int) {
        loadMode = value
        if (ServiceLocator.isDebugMode()) {
            Log.println(
                Log.DEBUG, "CAS.AI",
                "AdsSettings: " + "Loading mode = " + if (value == 5) "Manual" else "Auto cache $value"
            )
        }
    }

    fun setBannerRefreshInterval(value: Int) {
        // Once a remote banner interval is applied, local changes are ignored but still logged:
        // after a remote 45, calling this with 10 leaves the getter at 45.
        val isLocked = (remoteFlags and 0b01) == 0b01
        if (!isLocked) {
            // Zero and negative input is stored as 0, so -5 becomes 0 rather than the -1 that
            // means unset.
            bannerRefreshInterval = if (value <= 0) 0 else value
        }
        if (ServiceLocator.isDebugMode()) {
            Log.println(
                Log.DEBUG, "CAS.AI",
                "AdsSettings: Banner refresh interval = $bannerRefreshInterval (remote lock $isLocked)"
            )
        }
    }

    fun applyRemoteSettings(data: RemoteData) {
        // Without a context there are no preferences, so nothing is merged and no flags change.
        val app = ServiceLocator.getContextService().getContextOrNull() ?: return
        try {
            val prefs = PlacementStore.getPreferences(app)
            val editor = prefs.edit()
            // Banner refresh interval
            if (data.bannerRefreshInterval > -1) {
                bannerRefreshInterval = data.bannerRefreshInterval
                remoteFlags = remoteFlags or 0b01
                if (ServiceLocator.isDebugMode()) {
                    Log.println(
                        Log.DEBUG, "CAS.AI",
                        "AdsSettings [Remote Settings] Banner Ads refresh interval changed to ${data.bannerRefreshInterval} sec"
                    )
                }
            } else if (bannerRefreshInterval > -1) {
                // Only a local value is written; when a remote value applies, nothing is saved, so
                // an earlier saved value is kept for later merges.
                editor.putInt("pref_banner_refresh", bannerRefreshInterval)
            } else {
                // A saved value goes through the setter; a missing preference leaves -1, which the
                // getter reads as the 30-second default.
                if (prefs.contains("pref_banner_refresh")) {
                    setBannerRefreshInterval(prefs.getInt("pref_banner_refresh", -1))
                }
            }

            // Interstitial show interval
            if (data.interstitialInterval > -1) {
                interstitialInterval = data.interstitialInterval
                remoteFlags = remoteFlags or 0b10
                if (ServiceLocator.isDebugMode()) {
                    Log.println(
                        Log.DEBUG, "CAS.AI",
                        "AdsSettings [Remote Settings] Interstitial Ads interval changed to ${data.interstitialInterval} sec"
                    )
                }
            } else if (interstitialInterval > -1) {
                editor.putInt("pref_inter_interval", interstitialInterval)
            } else {
                // Unlike the banner branch, this restores directly with no lock check or clamping;
                // a missing key leaves -1.
                interstitialInterval = prefs.getInt("pref_inter_interval", -1)
            }

            // Trial Ads-free interval
            if (data.trialAdFreeInterval > -1) {
                // The trial interval comes only from remote data and is never saved to or restored
                // from preferences.
                trialAdFreeInterval = data.trialAdFreeInterval
                remoteFlags = remoteFlags or 0b100
                if (ServiceLocator.isDebugMode()) {
                    Log.println(
                        Log.DEBUG, "CAS.AI",
                        "AdsSettings [Remote Settings] Trial Ad Free interval changed to ${data.trialAdFreeInterval} sec"
                    )
                }
            }

            // Loading Mode
            if (loadMode > -1) {
                // Load mode has no remote override: a value set by setLoadMode is saved, otherwise
                // the saved one is restored.
                editor.putInt("pref_load_mode", loadMode)
            } else {
                loadMode = prefs.getInt("pref_load_mode", -1)
            }

            // Allow inter for rew placement
            var allowState = allowInterForRew
            if (allowState == null) {
                if (prefs.contains("pref_allow_inter_for_rew")) {
                    allowState = prefs.getBoolean("pref_allow_inter_for_rew", false)
                }
            } else {
                editor.putBoolean("pref_allow_inter_for_rew", allowState)
            }
            if (allowState != null) {
                allowInterForRew = allowState
            }

            // All writes are committed once here; if anything above throws, the editor is never
            // applied and the error is only logged.
            editor.apply()
        } catch (t: Throwable) {
            Log.e("CAS.AI", "Edit CAS Prefs failed: " + t.javaClass.name, t)
        }
    }
}
