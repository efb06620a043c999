/*
 * Shares one MatchHeaderComponent among users by counting init calls against release calls.
 * getComponent throws until init has run, and again once the count reaches zero.
 */
package com.valvorix.features.match.feature_match_header.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

internal object MatchHeaderComponentHolder {
    private var component: MatchHeaderComponent? = null

    fun getComponent() = component
        ?: throw IllegalStateException("featureMatchHeaderComponent was not initialized!")

    // Number of active users; the component is dropped once it falls to zero.
    private val refCount = AtomicInteger()

    fun init(dependencies: MatchHeaderDependencies) {
        Logger
            .logDebug("${this::class.java} init()")
            .also { refCount.incrementAndGet() }
        // The check is repeated inside the lock so that two threads passing the outer check build
        // only one component. While a component exists, the dependencies passed to a later init
        // are ignored.
        if (component == null) {
            synchronized(this::class.java) {
                if (component == null) {
                    Logger.logDebug("${javaClass} initAndGet()")
                    component = MatchHeaderComponent.create(dependencies)
                }
            }
        }
    }

    fun release() {
        Logger.logDebug("${this::class.java} reset()")
        // Example: after two init calls the count is 2. The first release leaves 1 and keeps the
        // component, and the second reaches 0 and drops it.
        if (refCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
