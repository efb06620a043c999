/*
 * Shares one MatchSquadComponent across callers with a reference count. Each init() raises the
 * count and builds the component only when none exists. Each reset() lowers the count and drops
 * the component once it reaches zero or less. getComponent() throws IllegalStateException until
 * init() has run, so every init needs a matching reset.
 */
package com.valvorix.features.match.feature_match_squad.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object MatchSquadComponentHolder {

    private var component: MatchSquadComponent? = null

    fun getComponent(): MatchSquadComponent {
        return component ?: throw IllegalStateException(
            "featureMatchSquadComponent was not initialized!",
        )
    }

    // Number of active users; the component is released when the last one resets.
    private val initCount = AtomicInteger()

    /**
     * The count goes up on every call, even when a component already exists, and the dependencies
     * passed by later callers are ignored until the component is cleared.
     */
    fun init(dependencies: SquadDependencies) {
        Logger.logDebug("${MatchSquadComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        // The null check runs once outside the lock and again inside it, so two threads that both
        // see null still create the component only once.
        if (component == null) {
            synchronized(MatchSquadComponentHolder::class.java) {
                if (component == null) {
                    Logger.logDebug("${MatchSquadComponentHolder::class.java} initAndGet()")
                    component = MatchSquadComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${MatchSquadComponentHolder::class.java} reset()")
        // Example: two init calls give a count of 2; the first reset leaves 1 and keeps the
        // component, and the second reaches 0 and clears it.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
