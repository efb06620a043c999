/*
 * Answers every unit query with empty, zero or null values and keeps no cache, so clearCache does
 * nothing. getField is the only member that computes anything: it joins a prefix, an ad type value
 * and a banner size into a remote field name.
 */
package com.velvovik.internal.mediation

import com.velvovik.mediation.NetworkSettings
import com.cleversolutions.ads.AdSettings

/**
 * The info of an ad unit that is not yet set up with a network's info: no network, no label,
 * level 0 and no settings. Also builds the names of the remote fields that carry bidding values
 * for an ad format.
 */
internal class UnitInfo : com.velvovik.mediation.UnitInfo {

    override fun getNetwork(): String = ""

    override fun getFullName(): String = ""

    override fun getLevel(): Int = 0

    override fun getSettings(): NetworkSettings = NetworkSettings("")

    override fun clearCache() {
    }

    override fun getUnitId(name: String, adTypeValue: Int, adSettings: AdSettings?,
                           useBannerMrec: Boolean, useLeadHeight: Boolean): String? = null

    /**
     * The field for the format (its ad type value) and banner size under the prefix, as
     * prefix_format_WxH, lower-cased or with the size in hex when asked.
     */
    fun getField(prefix: String, format: Int, size: AdSettings, toLowerCase: Boolean, toHex: Boolean): String {
        // Integer.toHexString gives lower-case digits without a leading 0x, so 300 becomes 12c and
        // 250 becomes fa.
        val width = if (toHex) Integer.toHexString(size.width) else size.width.toString()
        val height = if (toHex) Integer.toHexString(size.height) else size.height.toString()
        // For prefix Bid, format 1 and size 300x250 this yields Bid_1_300x250, or Bid_1_12cxfa
        // with toHex; toLowerCase then turns either into its all lower-case form, such as
        // bid_1_12cxfa.
        val field = "${prefix}_${format}_${width}x$height"
        return if (toLowerCase) field.lowercase() else field
    }
}
