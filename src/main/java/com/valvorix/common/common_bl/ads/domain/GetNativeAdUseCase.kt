package com.valvorix.common.common_bl.ads.domain


interface GetNativeAdUseCase {
    /**
     * Suspend-style call: the Continuation resumes the caller, and the return value may be a
     * suspension marker.
     */
    suspend fun getNativeAd(): Any?
}
