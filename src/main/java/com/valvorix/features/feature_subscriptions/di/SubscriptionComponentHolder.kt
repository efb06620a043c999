/*
 * Shares one lazily built SubscriptionComponent among callers, counting init() calls so reset()
 * drops it only once every init() is balanced; getComponent() throws until the first init().
 */
package com.valvorix.features.feature_subscriptions.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object SubscriptionComponentHolder {
    // Number of active init() calls not yet balanced by reset()
    private val refCount = AtomicInteger()

    private var component: SubscriptionComponent? = null

    fun init(dependencies: SubscriptionDependencies) {
        Logger.logDebug("${SubscriptionComponentHolder::class.java} init()")
        refCount.incrementAndGet()
        // Checked again under the lock so concurrent callers create one component; dependencies
        // passed to later calls are ignored.
        if (component == null) synchronized(SubscriptionComponentHolder::class.java) {
            if (component == null) {
                Logger.logDebug("$javaClass initAndGet()")
                component = SubscriptionComponent.create(dependencies)
            }
        }
    }

    fun getComponent() = component
        ?: throw IllegalStateException("$javaClass  was not initialized!")

    fun reset() {
        Logger.logDebug("${SubscriptionComponentHolder::class.java} reset()")
        // Two init() calls then one reset() leave the count at 1 and keep the component.
        if (refCount.decrementAndGet() <= 0) component = null
    }
}
