package com.velvovik.internal

import com.cleversolutions.ads.AdsConfig

/**
 * The mediation's shared helpers for ad loading, as its callers use them.
 */
internal object AdsUtils {

    /**
     * How long one ad unit may take to load: 10 seconds. A unit timeout fires after a fifth of it
     * and a failed request retries after a tenth per attempt.
     */
    fun loadingTimeoutMillis(settings: AdsConfig?): Int = 10_000
}
