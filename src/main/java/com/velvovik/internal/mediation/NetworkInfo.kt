/*
 * Describes one network source of the remote configuration, with fields filled by Gson under the
 * keys net, label, settings and lvl. The full name joins network and label, and it is also what
 * toString returns. The settings text is parsed into NetworkSettings on first use and kept until
 * clearCache. getUnitId turns an ad type value, and for banners the requested size, into a key
 * string built from the given name. Equality and hash use only network and label, so two sources
 * that differ only in level or settings count as the same.
 */
package com.velvovik.internal.mediation

import com.velvovik.mediation.NetworkSettings
import com.velvovik.mediation.UnitInfo
import com.cleversolutions.ads.AdSettings
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class NetworkInfo(
    @SerializedName("net")
    private var net: String = "",
    @SerializedName("label")
    private var label: String = "",
    @SerializedName("settings")
    private var settings: String = "",
    @SerializedName("lvl")
    private var level: Int = 0) : UnitInfo {

    override fun getNetwork(): String = net

    override fun getFullName(): String {
        // An empty label gives just the network; net "A" with label "B" gives "A_B".
        return if (label.length == 0) net else net + '_' + label
    }

    override fun getLevel(): Int = level

    private var cachedSettings: NetworkSettings? = null

    /**
     * The settings string is parsed only on the first call, and later calls return the same cached
     * object until clearCache drops it.
     */
    override fun getSettings(): NetworkSettings {
        return cachedSettings ?: NetworkSettings(settings).also {
            cachedSettings = it
        }
    }

    override fun clearCache() {
        cachedSettings = null
    }

    override fun getUnitId(name: String, adTypeValue: Int,
                           adSettings: AdSettings?,
                           useBannerMrec: Boolean,
                           useLeadHeight: Boolean): String? {
        // For a banner, sizes are checked from largest to smallest. With both flags set, height
        // 250 gives the MREC key, height 90 at leaderboard width or wider gives the LEAD key, and
        // height 50 gives the plain banner key. Below 50, or with no settings at all, the result
        // is null.
        return if (adTypeValue == 1) {
            when {
                adSettings == null -> null
                useBannerMrec && adSettings.height > 249 -> "banner_${name}MREC"
                useLeadHeight && adSettings.height > 89 && adSettings.width >= AdSettings.LEADERBOARD.width -> "banner_${name}LEAD"
                adSettings.height > 49 -> "banner_$name"
                else -> null
            }
        } else {
            // Single type values map one to one to a prefix. Of the combined values, only 9 (bit 8
            // plus bit 1) passes both bit tests and gets the banner_native key; every other value
            // gives null.
            when (adTypeValue) {
                2 -> "inter_$name"
                4 -> "reward_$name"
                8 -> "native_$name"
                64 -> "openapp_$name"
                else -> if ((adTypeValue and 8) == 8
                    && (adTypeValue and 8.inv()) == 1
                ) "banner_native_$name" else null
            }
        }
    }

    /**
     * Level and settings are left out of the comparison, and hashCode mixes the same two fields,
     * so hash-based collections treat such sources as equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is NetworkInfo
                && net == other.net
                && label == other.label)
    }

    override fun toString(): String = fullName

    override fun hashCode(): Int {
        var result = net.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    // The names the mediation request reads a source of the remote configuration by.

    /** A source made by the SDK itself: network, label and level, no settings. */
    constructor(net: String, label: String, level: Int) : this(net, label, "", level)

    /** The source's options: its settings. */
    val options: JSONObject
        get() = getSettings().values

    /** How long a banner request waits before this source is asked, from its options (ms). */
    val delayRequest: Int
        get() = options.optInt("delay")
}
