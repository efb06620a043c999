/*
 * Shares one ContentPostComponent under a reference count. init increments the count and builds
 * the component only if none is held, and reset decrements it and clears the component at zero or
 * below. getComponent throws while no component is held.
 */
package com.valvorix.features.content.feature_content_post.di

import androidx.annotation.RestrictTo
import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object ContentPostComponentProvider {

    private var component: ContentPostComponent? = null
    private val initCount: AtomicInteger = AtomicInteger()

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun init(dependencies: PostDependencies) {
        Logger.logDebug("${ContentPostComponentProvider::class.java} init()")


        initCount.incrementAndGet()
        if (component == null) {

            synchronized(ContentPostComponentProvider::class.java) {

                // Rechecked inside the lock so that concurrent init calls build only one
                // component; the dependencies passed to later calls go unused.
                if (component == null) {
                    Logger.logDebug("${javaClass} initAndGet()")
                    component =
                        ContentPostComponent.create(dependencies)
                }
            }
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun reset() {
        Logger.logDebug("${ContentPostComponentProvider::class.java} reset()")

        // Two init calls followed by one reset leave the count at 1 and keep the component.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }

    fun getComponent() =
        component ?: throw IllegalStateException("ContentPostComponent was not initialized!")
}
