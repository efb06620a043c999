/*
 * Keeps one shared TagTransfersComponent under reference counting. Every init increments a counter
 * and creates the component only if none exists; every reset decrements the counter and drops the
 * component once it reaches zero or below. getComponent throws IllegalStateException whenever no
 * component is held.
 */
package com.valvorix.features.tags.feature_tag_transfers.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object TagTransfersComponentHolder {
    private var component: TagTransfersComponent? = null
    private val initCount: AtomicInteger = AtomicInteger()

    fun getComponent(): TagTransfersComponent {
        return component
            ?: error("${TagTransfersComponentHolder::class.java} was not initialized!")
    }

    /**
     * Counts every call, even when a component already exists. While a component is held, the
     * dependencies passed by later calls are ignored.
     */
    fun init(dependencies: TagTransfersDependencies) {
        Logger.logDebug("${TagTransfersComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            // The lock plus the second null check stop two threads that both passed the first
            // check from each creating a component.
            synchronized(TagTransfersComponentHolder::class.java) {
                if (component == null) {
                    Logger.logDebug("${TagTransfersComponentHolder::class.java} initAndGet()")
                    component = TagTransfersComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${TagTransfersComponentHolder::class.java} reset()")
        // Example: two init calls followed by one reset leave the count at 1 and keep the
        // component. A second reset brings the count to 0 and clears it.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
