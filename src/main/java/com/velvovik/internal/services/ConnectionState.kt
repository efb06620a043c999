/*
 * Reads the connection from the system connectivity service on every call, through a context
 * supplier, so it follows whatever context is current.
 */
package com.velvovik.internal.services

import android.content.Context
import android.net.ConnectivityManager

/**
 * The device's network connection as the mediation reads it: whether there is one, and its kind
 * in a bid request's terms (0 unknown, 2 Wi-Fi, 3 cellular, 1 other).
 */
internal class ConnectionState(private val context: () -> Context?) {

    @Suppress("DEPRECATION")
    private fun activeNetwork() = (context()?.getSystemService(Context.CONNECTIVITY_SERVICE)
            as? ConnectivityManager)?.activeNetworkInfo

    /** Connected, or unknown (no context): only a known missing connection counts as offline. */
    fun isConnected(): Boolean {
        // With a context present, a missing active network or one that is not connected gives
        // false.
        if (context() == null) return true
        return activeNetwork()?.isConnected == true
    }

    /**
     * Ethernet, or any type other than Wi-Fi and mobile, falls to 1; no context or no active
     * network gives 0.
     */
    @Suppress("DEPRECATION")
    val connectionType: Int
        get() = when (activeNetwork()?.type) {
            null -> 0
            ConnectivityManager.TYPE_WIFI -> 2
            ConnectivityManager.TYPE_MOBILE -> 3
            else -> 1
        }
}
