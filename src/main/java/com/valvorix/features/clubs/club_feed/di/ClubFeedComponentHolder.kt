package com.valvorix.features.clubs.club_feed.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object ClubFeedComponentHolder {

    private var component: ClubFeedComponent? = null

    // Number of active init() calls not yet balanced by reset()
    private val refCount = AtomicInteger()

    /**
     * Throws until init() has run, or after the last reset().
     */
    fun getComponent(): ClubFeedComponent =
        component ?: throw IllegalStateException("${this.javaClass} was not initialized!")

    fun init(
        dependencies: ClubFeedDependencies,
    ) {
        Logger.logDebug("${this.javaClass} init()")

        refCount.incrementAndGet()
        if (component == null) {
            // Double-checked creation: the second null test stops two racing threads from each
            // building a component; later callers reuse the first one's dependencies.
            synchronized(this.javaClass) {
                if (component == null) {
                    Logger.logDebug("${this.javaClass} initAndGet()")
                    component = ClubFeedComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${this.javaClass} reset()")

        // Clears only when the count falls to zero or below, so earlier screens keep the shared
        // graph while another init() is still unbalanced.
        if (refCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
