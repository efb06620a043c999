/*
 * Logs an ad load failure with its message, then runs the callback given at construction; every
 * other AdListener event keeps the base behavior.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.valvorix.common.common_utils.logger.Logger

class PostscriptAdListener internal constructor(
    private val onFailed: () -> Unit
) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        Logger.logInfo("ADS postscript failed to load ${error.message}")
        onFailed()
    }
}
