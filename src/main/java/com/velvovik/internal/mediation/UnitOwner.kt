/*
 * The manager that owns the units implements this. settings is nullable because only banner types
 * carry a size, and context may be null while none is known.
 */
package com.velvovik.internal.mediation

import android.content.Context
import com.velvovik.mediation.MediationUnit
import com.cleversolutions.ads.AdSettings
import com.cleversolutions.ads.AdType

/**
 * The manager that runs a set of units for one ad type (and banner size): names their log lines,
 * gives the context they load in, and shows a unit's state when it failed.
 */
internal interface UnitOwner {
    val adType: AdType

    val settings: AdSettings?

    val name: String

    val context: Context?

    fun reportUnitFailure(unit: MediationUnit)
}
