/*
 * Gives each network adapter its name and access to the session. The context service, privacy
 * settings, user id and ads settings are read afresh on every access rather than stored. The host
 * calls initMain to start the network, and the adapter reports back through onInitialized, which
 * only logs: an error is always logged at error level, while success is logged only when debug
 * logging is on. The three change hooks do nothing unless an adapter overrides them.
 */
package com.velvovik.mediation

import android.util.Log
import com.velvovik.internal.services.Session
import com.cleversolutions.ads.AdsConfig
import com.cleversolutions.ads.android.AdsSettings
import kotlin.reflect.KClass

/**
 * A network's adapter as the ad network adapters extend it, under the SDK's shrunk name: the
 * network's app id, its versions and verification, its start in [initMain] (answered with
 * [onInitialized]) and the publisher's settings, privacy and user id it passes on.
 */
abstract class g(val net: String) {

    /**
     * Starts empty; nothing in this class sets it.
     */
    var appID = ""

    /** Starts the network's SDK; it answers with [onInitialized]. */
    abstract fun initMain()

    abstract fun getRequiredVersion(): String

    abstract fun getAdapterVersion(): String

    /** The network's version, read from its SDK. */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    abstract fun getVersionAndVerify(): String

    /** A class of the network's SDK, to tell whether the SDK is in the app. */
    open fun getNetworkClass(): KClass<*>? = null

    /** Bit flags of the supported bidding modes. */
    open fun supportBidding(): Int = 1031

    /** Why the adapter's settings do not let it start, or null when they do. */
    open val verifyError: String?
        get() = null

    /**
     * The base does nothing with the new privacy settings; adapters override this to pass them on.
     */
    open fun onUserPrivacyChanged(privacy: n) {
    }

    open fun onMuteAdSoundsChanged(muted: Boolean) {
    }

    open fun onDebugModeChanged(enabled: Boolean) {
    }

    /**
     * Each of these getters reads from the session or the ads settings on every access, so a value
     * never goes stale inside the adapter.
     */
    val contextService: ContextService
        get() = Session.getContextService()

    val privacySettings: n
        get() = Session.getPrivacySettings()

    val settings: AdsConfig
        get() = AdsSettings.settings

    val userID: String
        get() = Session.getUserID()

    /** The network's SDK started, or failed with the error. */
    fun onInitialized(error: String? = null) {
        // A non-null error is logged at error level regardless of the debug setting.
        if (error != null) {
            Log.println(Log.ERROR, "CAS.AI", "Initialization [$net] $error")
        } else if (Session.isDebugLogEnabled()) {
            Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Successes")
        }
    }

    fun warning(message: String) {
        // Warnings are logged whatever the debug setting is.
        Log.println(Log.WARN, "CAS.AI", "In [$net] $message")
    }
}
