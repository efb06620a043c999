/*
 * The manager side that units log through and report state changes to. getContext may return null
 * when there is no context to give.
 */
package com.velvovik.internal.mediation

import android.content.Context
import com.velvovik.mediation.MediationAd

/**
 * The manager side of an ad unit: names the unit's log lines, hears of each change of the unit's
 * state, and gives the context the ad loads and shows in.
 */
interface MediationHandler {
    fun getLogTag(): String

    fun onAdUnitUpdated(unit: MediationAd)

    fun getContext(): Context?
}
