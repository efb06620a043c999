/*
 * Bidding unit for another mediation, named by its mediation code; a bid request only logs that
 * code.
 */
package com.velvovik.internal.bidding

import com.velvovik.internal.mediation.AdUnitData
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.bidding.BidRequest
import com.velvovik.mediation.bidding.BiddingUnit

internal class CrossMediationBidUnit(
    unitType: Int,
    data: AdUnitData,
    mediation: String
) : BiddingUnit(unitType, data, mediation) {

    /**
     * Known codes get a display name, which adapterName returns; any other code is shown as it is.
     */
    val displayName = when(this.mediation) {
        "admob" -> "AdMob"
        "max" -> "AppLovin"
        "is" -> "IronSource"
        else -> this.mediation
    }

    override fun adapterName(): String = displayName

    override fun onBidRequest(request: BidRequest) {
        logInfo("Cross mediation: $mediation")
    }

    /**
     * Always false, so findBestUnit and findReadyAgent never pick this unit.
     */
    override val isBidReady: Boolean
        get() = false

    override fun createAgent(): AdAgent<*> = throw NotImplementedError()
}
