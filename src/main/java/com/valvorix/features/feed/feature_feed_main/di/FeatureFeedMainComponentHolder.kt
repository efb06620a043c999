/*
 * Keeps a single shared feed component and counts init calls, so the component is cleared only
 * once every init has been matched by a reset. init must run before getComponent, which throws
 * while no component exists.
 */
package com.valvorix.features.feed.feature_feed_main.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object FeatureFeedMainComponentHolder {
    private var component: FeatureFeedMainComponent? = null

    private val initCounter = AtomicInteger(0)

    fun getComponent(): FeatureFeedMainComponent {
        if (component == null) {
            throw IllegalStateException("${javaClass} was not initialized!")
        }

        return component as FeatureFeedMainComponent
    }

    fun init(dependencies: FeedMainDependencies) {
        Logger.logDebug("$javaClass init()")
        // The counter goes up on every call. Once a component exists, later calls only count, and
        // their dependencies are ignored.
        initCounter.incrementAndGet()
        if (component == null) {
            synchronized(FeatureFeedMainComponentHolder::class.java) {
                // This second null check, made under the lock, stops two threads that both saw
                // null from each creating a component.
                if (component == null) {
                    Logger.logDebug("$javaClass initAndGet()")
                    component = FeatureFeedMainComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("$javaClass reset()")

        if (initCounter.decrementAndGet() <= 0) {
            component = null
        }
    }
}
