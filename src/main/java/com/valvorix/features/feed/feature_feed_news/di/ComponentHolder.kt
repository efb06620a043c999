/*
 * Keeps one shared news feed component alive while it has users: each init raises a reference
 * count and builds the component only when none exists, checked again under a class lock; each
 * reset lowers the count.
 */
package com.valvorix.features.feed.feature_feed_news.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object ComponentHolder {

    private var component: NewsFeedComponent? = null
    private val referenceCount = AtomicInteger()

    fun getComponent(): NewsFeedComponent {
        val component = component
        return component ?: throw IllegalStateException("$javaClass was not initialized!")
    }

    fun init(dependencies: NewsFeedDependencies) {
        Logger.logDebug("${ComponentHolder::class.java} init()")
        referenceCount.incrementAndGet()
        if (component == null) {
            synchronized(ComponentHolder::class.java) {
                if (component == null) {
                    Logger.logDebug("$javaClass initAndGet()")
                    component = NewsFeedComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${ComponentHolder::class.java} reset()")
        // Two inits then one reset leave the count at 1 and keep the component; the second reset
        // reaches 0 and clears it.
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
