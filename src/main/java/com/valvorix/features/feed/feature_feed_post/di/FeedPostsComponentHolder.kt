/*
 * Holds one shared PostsFeedComponent under a reference count. Each init adds one and builds the
 * component only if none exists yet. Each reset takes one away and drops the component when the
 * count reaches zero or below. getComponent throws until init has run.
 */
package com.valvorix.features.feed.feature_feed_post.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

internal object FeedPostsComponentHolder {

    private val initCount = AtomicInteger()

    private var component: PostsFeedComponent? = null

    fun getComponent(): PostsFeedComponent {
        return component ?: throw IllegalStateException("${this::class.java} was not initialized!")
    }

    fun init(dependencies: PostsFeedDependencies) {
        Logger.logDebug("${this::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            synchronized(FeedPostsComponentHolder::class.java) {
                if (component == null) {
                    Logger.logDebug("${this::class.java} initAndGet()")
                    component = PostsFeedComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${this::class.java} reset()")
        // Two inits followed by one reset leave the count at 1 and keep the component; the second
        // reset clears it.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
