/*
 * Holds a single process-wide StatisticsComponent that is built lazily on the first init and
 * released when the init and reset calls balance out. An AtomicInteger counts the outstanding init
 * calls. getComponent is valid only between an init and the reset that brings the count back to
 * zero.
 */
package com.valvorix.features.tags.feature_tag_statistics.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object StatisticsHolder {
    private var component: StatisticsComponent? = null
    private val initCount = AtomicInteger()

    fun init(dependencies: TagStatisticsDependencies) {
        Logger.logDebug("${StatisticsHolder::class.java} init()")
        initCount.incrementAndGet()

        // The check outside the lock skips locking once the component exists. The check inside the
        // lock makes sure that two concurrent first calls build only one component. Dependencies
        // passed to later init calls are ignored while a component is held.
        if (component == null) synchronized(StatisticsHolder::class.java) {
            if (component == null) {
                Logger.logDebug("$javaClass initAndGet()")
                component = StatisticsComponent.create(
                    featureTagStatisticsDependencies = dependencies,
                )
            }
        }
    }

    /**
     * This throws IllegalStateException when called before any init, or after the count has
     * dropped to zero.
     */
    fun getComponent(): StatisticsComponent =
        component ?: throw IllegalStateException("${javaClass} was not initialized!")

    fun reset() {
        Logger.logDebug("${StatisticsHolder::class.java} reset()")
        // The component is released only after every init() has been balanced by a reset()
        val count = initCount.decrementAndGet()
        // Two init calls followed by one reset leave the count at 1, so the component is kept. A
        // second reset brings it to 0 and clears the component, and the next init builds a new
        // one.
        if (count <= 0) component = null
    }
}
