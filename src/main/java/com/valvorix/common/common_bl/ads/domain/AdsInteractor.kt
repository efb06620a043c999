package com.valvorix.common.common_bl.ads.domain


/**
 * Suspend-style contract: each method takes the caller's Continuation and returns either a result
 * or a suspension marker.
 */
interface AdsInteractor {

    suspend fun loadAds(): Any?

    suspend fun clearAds(): Any?
}
