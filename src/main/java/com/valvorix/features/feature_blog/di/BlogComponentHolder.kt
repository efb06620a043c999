/*
 * Holds one shared BlogComponent2 for the process. init counts each call and creates the component
 * only while none exists, rechecking for null inside a lock so that concurrent first calls build
 * it once. reset lowers the count and drops the component once the count is zero or below.
 * getComponent throws IllegalStateException before the first init or after the component is
 * dropped.
 */
package com.valvorix.features.feature_blog.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object BlogComponentHolder {

    private var component: BlogComponent2? = null
    private val initCount = AtomicInteger()

    fun getComponent(): BlogComponent2 {
        checkNotNull(component) { "featureSubscriptionsComponent was not initialized!" }
        return component!!
    }

    fun init(dependencies: BlogDependencies) {
        Logger.logDebug("${BlogComponentHolder::class.java} init()" )
        initCount.incrementAndGet()
        if (component == null) {
            synchronized(this) {
                if (component == null) {
                    Logger.logDebug("${BlogComponentHolder::class.java} initAndGet()" )
                    component = BlogComponent2.create(dependencies)
                    initCount.set(initCount.get() + 1)
                }
            }
        }
    }

    /**
     * Only the last matching reset clears the component, so a screen still in use keeps its
     * injected graph.
     */
    fun reset() {
        Logger.logDebug("${BlogComponentHolder::class.java} reset()" )
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
