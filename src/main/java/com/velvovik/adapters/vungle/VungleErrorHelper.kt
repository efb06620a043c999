/*
 * Turns a VungleError into the mediation ad's failure callbacks: load errors map to a numeric
 * reason by error code, and play errors go to onShowFailed.
 */
package com.velvovik.adapters.vungle

import com.velvovik.mediation.MediationAd
import com.vungle.ads.VungleError

object VungleErrorHelper {

    fun reportLoadError(mediationAd: MediationAd, error: VungleError) {
        when (error.code) {
            2, 201, 207, 222,
            10003, 10013, 10019, 10028, 10034, 10035,
            500 -> mediationAd.onAdFailedToLoad(error.errorMessage, 6)
            // Code 304 passes a fixed message and a third argument instead of the SDK's message.
            304 -> mediationAd.onAdFailedToLoad(
                "Ad Expired",
                1001,
                0
            )
            10001 -> mediationAd.loadWithDefaultError(3)
            10011, 10020, 10024, 10033, 10038 ->
                mediationAd.onAdFailedToLoad(error.errorMessage, 2)
            else -> mediationAd.onAdFailedToLoad(error.errorMessage, 0)
        }
    }

    fun reportPlayError(mediationAd: MediationAd, error: VungleError) {
        when (error.code) {
            // For these codes, onShowFailed gets a new Error holding only the message; other codes
            // pass the VungleError itself.
            307, 10015, 10038 -> mediationAd.onShowFailed(
                Error(error.errorMessage)
            )
            else -> mediationAd.onShowFailed(error)
        }
    }

}
