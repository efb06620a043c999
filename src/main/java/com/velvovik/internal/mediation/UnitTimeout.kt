/*
 * Tracks one ad unit while it loads and, after the configured loading timeout, tells it the load
 * timed out unless cancelled first. start cancels any earlier unit, stores a weak reference, calls
 * prepareLoad and schedules itself on the background executor. cancel clears the reference and
 * removes the callback from the attached handler, so a later run does nothing.
 */
package com.velvovik.internal.mediation

import android.os.Handler
import com.velvovik.internal.AdsUtils
import com.velvovik.mediation.MediationUnit
import com.velvovik.sdk.base.DelayedTask
import com.velvovik.sdk.base.TaskExecutor
import com.cleversolutions.ads.android.AdsSettings
import java.lang.ref.WeakReference

/**
 * Scheduler to cancel ad unit loading after a timeout.
 */
internal open class UnitTimeout : DelayedTask {

    private var unitRef: WeakReference<MediationUnit>? = null

    private var handler: Handler? = null

    /**
     * Active only while the weak unit reference is set and the unit has not been collected.
     */
    final override fun isActive(): Boolean =
        unitRef?.get() != null

    final override fun cancel() {
        unitRef = null
        handler?.removeCallbacks(this)
        handler = null
    }

    fun getUnit(): MediationUnit? {
        return unitRef?.get()
    }

    fun start(unit: MediationUnit) {
        cancel()
        unitRef = WeakReference(unit)
        unit.prepareLoad()
        // If prepareLoad calls cancel on this object, unitRef is null here and no timeout is
        // scheduled.
        if (unitRef == null) {
            return // prepareLoad was canceled
        }

        // Fires after the configured loading timeout.
        TaskExecutor.instance.scheduleOnBackground(
            AdsUtils.loadingTimeoutMillis(AdsSettings.settings),
            this
        )
    }

    fun isAvailableFor(unit: MediationUnit): Boolean {
        // True when no unit is tracked or when the tracked unit is the same one.
        val current = getUnit() ?: return true
        return current == unit
    }

    final override fun attachHandler(handler: Handler) {
        this.handler = handler
    }

    final override fun run() {
        // The reference is cleared after the callback, so a second run does nothing.
        handler = null
        unitRef?.get()?.onLoadTimeout()
        unitRef = null
    }
}
