/*
 * A unit with a fixed price that never bids and starts in state 1, the state WaterfallManager.run
 * takes as a cue to create its agent.
 */
package com.velvovik.internal.mediation

import com.velvovik.mediation.MediationUnit
import com.velvovik.mediation.UnitInfo

internal class PricedUnit(info: UnitInfo, private val price: Double)
    : MediationUnit("", info) {

    override fun getPrice(): Double = price

    override fun isBidding(): Boolean = false

    init {
        state = 1
    }
}
