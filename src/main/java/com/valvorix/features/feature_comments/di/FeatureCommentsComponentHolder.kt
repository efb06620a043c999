/*
 * Keeps one shared comments component alive for several users through reference counting. Each
 * init call adds one user and builds the component only if none exists, so later callers'
 * dependencies are ignored. Each reset removes one user and drops the component once the count
 * falls to zero or below. getComponent throws IllegalStateException before the first init and
 * after the last reset, so init must come first.
 */
package com.valvorix.features.feature_comments.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object FeatureCommentsComponentHolder {

    // Number of active users of the component; it is dropped once this reaches zero.
    private val referenceCount = AtomicInteger()
    private var component: FeatureCommentsComponent? = null

    fun getComponent(): FeatureCommentsComponent {
        return component ?: throw IllegalStateException("featureCommentsComponent was not initialized!")
    }

    fun init(dependencies: CommentsDependencies) {
        Logger.logDebug("${FeatureCommentsComponentHolder::class.java} init()")
        referenceCount.incrementAndGet()
        // The check is repeated inside the lock so that two threads which both pass the first
        // check still build only one component.
        if (component == null) {
            synchronized(FeatureCommentsComponentHolder::class.java) {
                if (component == null) {
                    initAndGet(dependencies)
                }
            }
        }
    }

    private fun initAndGet(dependencies: CommentsDependencies) {
        Logger.logDebug("${FeatureCommentsComponentHolder::class.java} initAndGet()")
        component = FeatureCommentsComponent.create(
            dependencies,
        )
    }

    fun reset() {
        Logger.logDebug("${FeatureCommentsComponentHolder::class.java} reset()")
        // Example: two inits followed by one reset leave the count at 1 and keep the component. A
        // second reset brings the count to 0 and clears it.
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
