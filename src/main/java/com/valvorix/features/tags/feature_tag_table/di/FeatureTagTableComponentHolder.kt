/*
 * Holds one shared FeatureTagTableComponent whose lifetime is counted across callers. Each init
 * raises a counter and builds the component only when none exists, using a double-checked lock.
 * Each reset lowers the counter and drops the component once the count reaches zero or below.
 * getComponent throws until init has built one.
 */
package com.valvorix.features.tags.feature_tag_table.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object FeatureTagTableComponentHolder {

    private var component: FeatureTagTableComponent? = null
    private val initCount = AtomicInteger(0)

    fun init(dependencies: TableDependencies) {
        Logger.logDebug("${FeatureTagTableComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        // While a component exists, the dependencies passed to later init calls are not used.
        if (component == null) {
            synchronized(FeatureTagTableComponentHolder::class.java) {
                if (component == null) {
                    Logger.logDebug("${FeatureTagTableComponentHolder::class.java} initAndGet()")
                    component = FeatureTagTableComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${FeatureTagTableComponentHolder::class.java} reset()")
        // After two init calls, the first reset leaves the count at 1 and keeps the component, and
        // the second brings it to 0 and clears it.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }

    fun getComponent(): FeatureTagTableComponent {
        return component ?: throw IllegalStateException("featureSubscriptionsComponent was not initialized!")
    }
}
