/*
 * Keeps one shared ChatFeedComponent alive while any screen uses it. init counts a user and builds
 * the component on the first call, and getComponent hands it out. reset removes a user and drops
 * the component once none remain.
 */
package com.valvorix.feature_chat_feed.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

internal object ChatFeedComponentHolder {

    // Number of screens currently using the component; it is dropped when this reaches zero
    private val refCount = AtomicInteger()
    private var component: ChatFeedComponent? = null

    fun getComponent(): ChatFeedComponent = component ?: throw IllegalStateException(
        "${ChatFeedComponentHolder::class.java} " + " was not initialized!"
    )

    fun init(dependencies: ChatFeedDependencies) {
        Logger.logDebug("${ChatFeedComponentHolder::class.java} init()")
        refCount.incrementAndGet()
        // The null check is repeated inside the lock so that two concurrent first calls build only
        // one component.
        if (component == null) synchronized(ChatFeedComponentHolder::class.java) {
            if (component == null) {
                Logger.logDebug("${ChatFeedComponentHolder::class.java} initAndGet()")
                component = ChatFeedComponent.create(dependencies)
            }
        }
    }

    fun reset() {
        Logger.logDebug("${ChatFeedComponentHolder::class.java} reset()")
        if (refCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
