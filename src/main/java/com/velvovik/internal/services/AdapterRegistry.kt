/*
 * Keeps adapters by network name behind the map's own lock and passes session-wide changes on to
 * every one of them. The locked network list is only held here, for whoever sets and reads it.
 */
package com.velvovik.internal.services

import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.mediation.NetworkAdapter
import com.velvovik.mediation.PrivacySettings

/**
 * The network adapters of the session by network name, and the networks whose initialization is
 * held back until another network unlocks them.
 */
internal class AdapterRegistry {

    private val adapters = HashMap<String, NetworkAdapter>()
    private var lockedNetworks: MutableList<String>? = null

    fun findAdapter(network: String): NetworkAdapter? = synchronized(adapters) { adapters[network] }

    /**
     * The publisher muted or unmuted ad sounds: every adapter hears of it.
     */
    fun setMuted(muted: Boolean) {
        // The adapters are copied under the lock and called outside it, so an adapter's callback
        // never runs while the map is locked; an adapter added meanwhile misses this change.
        val all = synchronized(adapters) { adapters.values.toList() }
        all.forEach { it.onMuteAdSoundsChanged(muted) }
    }

    /**
     * The user's privacy choices may have changed: every adapter hears of it.
     */
    fun onUserPrivacyChanged(privacy: PrivacySettings) {
        val all = synchronized(adapters) { adapters.values.toList() }
        all.forEach { it.onUserPrivacyChanged(privacy) }
    }

    fun getLockedNetworks(): MutableList<String>? = lockedNetworks

    fun setLockedNetworks(networks: MutableList<String>?) {
        lockedNetworks = networks
    }

    /** Hands a source of the remote configuration to its network's adapter. */
    fun applyConfig(info: NetworkInfo) {
        // A network with no registered adapter drops its configuration without any error.
        findAdapter(info.network)?.prepareSettings(info)
    }
}
