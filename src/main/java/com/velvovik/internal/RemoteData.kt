/*
 * Plain mutable holder filled by Gson. mergeFrom lets a partial server answer be layered over an
 * existing configuration, with -1, empty strings, empty arrays, 0 or null marking a field as
 * unset. applied and the consent fields are never merged, so they keep this instance's values.
 */
package com.velvovik.internal

import com.velvovik.internal.mediation.NetworkInfo

/**
 * The SDK's remote configuration as the server sends it (read with Gson). A value of -1 means the
 * server set nothing, and the app's own setting stays.
 */
internal class RemoteData {
    /** Seconds between banner refreshes. */
    var bannerRefreshInterval: Int = -1

    /** Seconds between two interstitial shows. */
    var interstitialInterval: Int = -1

    /** Seconds without ads after the app's first start. */
    var trialAdFreeInterval: Long = -1

    // The mediation's part: the configuration's name and id, the network units with the floors
    // of banners (A), interstitials (B) and rewarded ads (C) by unit, and whether it was applied.

    var name: String = ""

    var configId: String = ""

    /** The units of the networks, in the order the floors give their prices. */
    var units: ArrayList<NetworkInfo> = ArrayList()

    val hasUnitList: Boolean
        get() = units.isNotEmpty()

    var floorsA: FloatArray = FloatArray(0)

    var floorsB: FloatArray = FloatArray(0)

    var floorsC: FloatArray = FloatArray(0)

    /** Not 0: an endless last unit follows the waterfall. */
    var endless: Int = 0

    var admobAppId: String? = null

    var applied: Boolean = false

    /** Takes over the values that other sets, keeping this one's where other sets none. */
    fun mergeFrom(other: RemoteData) {
        // Because -1 means unset, a merge can never set an interval to -1, but 0 does overwrite:
        // interstitialInterval 0 replaces 30.
        if (other.bannerRefreshInterval != -1) bannerRefreshInterval = other.bannerRefreshInterval
        if (other.interstitialInterval != -1) interstitialInterval = other.interstitialInterval
        if (other.trialAdFreeInterval != -1L) trialAdFreeInterval = other.trialAdFreeInterval
        if (other.name.isNotEmpty()) name = other.name
        if (other.configId.isNotEmpty()) configId = other.configId
        // Lists and arrays are replaced whole rather than combined: merging three units drops all
        // five earlier ones, and the incoming list object itself is shared.
        if (other.hasUnitList) units = other.units
        if (other.floorsA.isNotEmpty()) floorsA = other.floorsA
        if (other.floorsB.isNotEmpty()) floorsB = other.floorsB
        if (other.floorsC.isNotEmpty()) floorsC = other.floorsC
        // 0 marks endless as unset, so a merge cannot set it back to 0.
        if (other.endless != 0) endless = other.endless
        // An empty admobAppId is taken as well, because only null counts as unset here.
        other.admobAppId?.let { admobAppId = it }
    }
    // The consent flow's part of the configuration.

    /** Consent form to present: 0 none, 1 the SDK's own simple form, 2 the UMP form. */
    var formType: Int = 1

    /** The user's region restricts ads until consent is given. */
    private var restricted = false

    /** 1 when the user is to be treated as under the age of consent. */
    private var tagForUnderAge = 0

    fun isRestricted(): Boolean = restricted

    fun getTagForUnderAge(): Int = tagForUnderAge
}
