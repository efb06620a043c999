/*
 * Keeps one shared NewsComponent with a reference count. Each init() raises the count and builds
 * the component if none exists. Each reset() lowers the count and drops the component once the
 * count is zero or below. getComponent() throws IllegalStateException while no component is held.
 */
package com.valvorix.features.content.feature_content_news.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object NewsComponentHolder {

    private var component: NewsComponent? = null
    private val referenceCount = AtomicInteger()

    fun getComponent(): NewsComponent {
        return checkNotNull(component) {
            "$javaClass was not initialized!"
        }
    }

    fun init(dependencies: NewsDependencies) {
        Logger.logDebug("${NewsComponentHolder::class.java} init()")
        referenceCount.incrementAndGet()
        // The second null check inside the lock stops a thread that waited on the lock from
        // building another component.
        if (component == null) {
            synchronized(NewsComponentHolder::class.java) {
                if (component == null) {
                    Logger.logDebug("$javaClass initAndGet()")
                    component = NewsComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${NewsComponentHolder::class.java} reset()")
        val count = referenceCount.decrementAndGet()
        // Surplus reset() calls push the count below zero. For example, from -1 a later init()
        // only brings it back to 0, yet it still builds the component.
        if (count <= 0) {
            component = null
        }
    }
}
