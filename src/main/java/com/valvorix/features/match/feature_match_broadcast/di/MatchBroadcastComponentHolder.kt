/*
 * Keeps one MatchBroadcastComponent shared by every caller and counts how many callers hold it.
 * Each init adds a reference and creates the component on the first call. Each release removes a
 * reference and drops the component once the count reaches zero or below. Callers call init before
 * getComponent and pair every init with one release.
 */
package com.valvorix.features.match.feature_match_broadcast.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object MatchBroadcastComponentHolder {

    private var component: MatchBroadcastComponent? = null
    /**
     * Number of init calls minus release calls made so far.
     */
    private val referenceCount = AtomicInteger()

    /**
     * Throws until the first init and again after the last matching release.
     */
    fun getComponent(): MatchBroadcastComponent {
        return component ?: throw IllegalStateException("featureMatchHomeComponent was not initialized!")
    }

    fun init(dependencies: MatchBroadcastModuleDependencies) {
        Logger.logDebug("${MatchBroadcastComponentHolder::class.java} init()")
        // The count grows even when the component already exists, so every caller keeps it alive
        // until it releases.
        referenceCount.incrementAndGet()
        if (component == null) {
            synchronized(MatchBroadcastComponentHolder::class.java) {
                // Checked again under the lock, so two callers racing past the first check still
                // create only one component.
                if (component == null) {
                    Logger.logDebug("${MatchBroadcastComponentHolder::class.java} initAndGet()")
                    // Dependencies passed to later init calls are ignored while this component
                    // exists.
                    component = MatchBroadcastComponent.create(dependencies)
                }
            }
        }
    }

    fun release() {
        Logger.logDebug("${MatchBroadcastComponentHolder::class.java} reset()")
        // Two inits and one release leave count 1 and keep the component; the second release
        // brings it to 0 and clears it.
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
