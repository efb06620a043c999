/*
 * Callback pair through which a mediation request reports each ad unit as it either finishes
 * loading or fails.
 */
package com.velvovik.internal.mediation

import com.velvovik.mediation.MediationAd

/**
 * Hears the load result of the ad units that a mediation request started.
 */
interface MediationListener {
    fun onAdUnitLoaded(unit: MediationAd)

    fun onAdUnitFailed(unit: MediationAd)
}
