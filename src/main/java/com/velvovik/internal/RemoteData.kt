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
}
