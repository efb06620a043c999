/*
 * Keeps one shared MatchCenterComponent and counts init() and reset() calls so the component lives
 * while at least one caller holds it. init() must run before getComponent(), which otherwise
 * throws IllegalStateException, and each init() should be paired with one reset().
 */
package com.valvorix.features.matches.feature_match_center.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object MatchCenterComponentHolder {

    private var component: MatchCenterComponent? = null

    // Number of active init() calls; the component is dropped when it falls to zero.
    private val referenceCount = AtomicInteger()

    fun getComponent(): MatchCenterComponent {
        return component
            ?: error("${javaClass}  was not initialized!")
    }

    fun init(dependencies: MatchCenterDependencies) {
        Logger.logDebug("${MatchCenterComponentHolder::class.java} init()")
        referenceCount.incrementAndGet()
        if (component == null) {
            synchronized(MatchCenterComponentHolder::class.java) {
                // Checked again inside the lock so that two threads which both saw null build only
                // one component.
                if (component == null) {
                    Logger.logDebug("${javaClass} initAndGet()")
                    component = MatchCenterComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${MatchCenterComponentHolder::class.java} reset()")
        // Example: two init() calls raise the count to 2; the first reset() leaves 1 and keeps the
        // component, and the second reaches 0 and clears it.
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
