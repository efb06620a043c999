/*
 * The default listener methods cast the unit to AdAgent and forward it, so an owner implements
 * only the two winner callbacks. A unit that is not an AdAgent throws ClassCastException.
 */
package com.velvovik.internal.mediation

import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.MediationAd

/**
 * Waits for the content of a bidding winner: an agent it listens to tells it whether the content
 * loaded or failed to load.
 */
internal interface BidOwner : MediationListener {
    fun onWinnerLoaded(agent: AdAgent<*>)

    fun onWinnerLoadFailed(agent: AdAgent<*>)

    override fun onAdUnitLoaded(unit: MediationAd) = onWinnerLoaded(unit as AdAgent<*>)

    override fun onAdUnitFailed(unit: MediationAd) = onWinnerLoadFailed(unit as AdAgent<*>)
}
