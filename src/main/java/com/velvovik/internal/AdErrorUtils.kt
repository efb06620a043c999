/*
 * Codes 0 to 11 are the mediation's load error codes. AdsUtils.errorMessage defers to
 * getErrorMessage for every code it does not define itself.
 */
package com.velvovik.internal

import com.velvovik.mediation.MediationAd

/**
 * The texts of the load error codes, and what is done with a failed ad that no content listener
 * waits for.
 */
internal object AdErrorUtils {

    /**
     * An unknown code still gets a text, so 42 gives "Unknown error 42" and the result is never
     * null.
     */
    fun getErrorMessage(code: Int): String = when (code) {
        0 -> "Internal error"
        1 -> "Not ready"
        2 -> "Network connection error"
        3 -> "No fill"
        4 -> "Reached cap"
        5 -> "Not initialized"
        6 -> "Timeout"
        7 -> "No connection"
        8 -> "Configuration error"
        9 -> "Not passed interval"
        10 -> "Already displayed"
        11 -> "Application not foreground"
        else -> "Unknown error $code"
    }

    /**
     * No content listener waits for the failed ad: its failure is only logged.
     */
    fun handleFailedAd(ad: MediationAd) {
        ad.logMessage("Failed without content listener: ${ad.message}", false)
    }
}
