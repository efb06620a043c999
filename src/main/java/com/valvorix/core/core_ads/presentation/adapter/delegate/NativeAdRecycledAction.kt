/*
 * Logs a debug line and nothing else; no ad or view state is released here.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.common.common_utils.logger.Logger

internal object NativeAdRecycledAction : () -> Unit {

    override fun invoke() {
        Logger.logDebug("ADS view native recycled")
    }
}
