package com.velvovik.mediation.bidding

import com.velvovik.mediation.MediationUnit
import com.velvovik.mediation.UnitInfo

/**
 * An ad unit whose price comes from a bid rather than from its waterfall level. unitType is the ad
 * format's flag; mediation names the mediation that the bid is made through.
 */
abstract class BiddingUnit(
    val unitType: Int,
    info: UnitInfo,
    val mediation: String
) : MediationUnit(info.fullName, info) {

    override fun isBidding(): Boolean = true
}
