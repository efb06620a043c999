/*
 * Reference-counts one shared FeatureMatchMainComponent: initialize adds a user and builds the
 * component once, and reset removes a user and clears the component at zero.
 */
package com.valvorix.features.match.feature_match_main.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object FeatureMatchMainComponentHolder {
    private var component: FeatureMatchMainComponent? = null
    private val referenceCount = AtomicInteger()

    fun requireComponent(): FeatureMatchMainComponent {
        return component ?: error("featureMatchMainComponent was not initialized!")
    }

    fun initialize(dependencies: MatchMainDependencies) {
        Logger.logDebug("${FeatureMatchMainComponentHolder::class.java} init()")
        referenceCount.incrementAndGet()
        if (component == null) {
            synchronized(FeatureMatchMainComponentHolder::class.java) {
                if (component == null) {
                    Logger.logDebug("${this@FeatureMatchMainComponentHolder::class.java} initAndGet()")
                    // Later calls only bump the count; their dependencies go unused once the
                    // component exists.
                    component = FeatureMatchMainComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${FeatureMatchMainComponentHolder::class.java} reset()")
        // Example: two initialize calls then one reset leave the count at 1 and keep the
        // component; a second reset clears it.
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
