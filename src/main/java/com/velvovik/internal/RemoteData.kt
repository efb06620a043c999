package com.velvovik.internal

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

    // The consent flow's part of the configuration.

    /** Consent form to present: 0 none, 1 the SDK's own simple form, 2 the UMP form. */
    var formType: Int = 1

    /** The user's region restricts ads until consent is given. */
    private var restricted = false

    /** 1 when the user is to be treated as under the age of consent. */
    private var tagForUnderAge = 0

    fun isRestricted(): Boolean = restricted

    fun getTagForUnderAge(): Int = tagForUnderAge

    /** The consent flow's status as reported to the publisher: each status as the platform gave it. */
    fun mapStatus(status: Int): Int = status
}
