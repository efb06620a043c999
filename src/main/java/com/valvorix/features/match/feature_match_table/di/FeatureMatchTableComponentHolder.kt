/*
 * Holds one shared MatchTableComponent for the feature. init() counts a caller and builds the
 * component from its dependencies on first use, getComponent() hands it out, and reset() gives
 * back one count.
 */
package com.valvorix.features.match.feature_match_table.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

// Reference-counted: the component is dropped once every init() has been matched by reset().
internal object FeatureMatchTableComponentHolder {
    private var component: MatchTableComponent? = null
    private val initCounter = AtomicInteger()

    fun getComponent(): MatchTableComponent {
        // Throws IllegalStateException when called before any init(), or after reset() has brought
        // the count to zero or below.
        return checkNotNull(value = component) {
            "featureMatchHomeComponent was not initialized!"
        }
    }

    fun init(dependencies: MatchTableDependencies) {
        with(Logger) {
            logDebug("${FeatureMatchTableComponentHolder::class.java} init()")
            initCounter.incrementAndGet()

            if (component == null) {
                synchronized(FeatureMatchTableComponentHolder::class.java) {
                    // Checked again inside the lock so two threads passing the outer check create
                    // only one component. While a component exists, later init() calls ignore the
                    // dependencies they pass.
                    if (component == null) {
                        logDebug("${this@FeatureMatchTableComponentHolder.javaClass} initAndGet()")
                        component = MatchTableComponent.create(dependencies)
                    }
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${FeatureMatchTableComponentHolder::class.java} reset()")
        if (initCounter.decrementAndGet() <= 0) {
            component = null
        }
    }
}
