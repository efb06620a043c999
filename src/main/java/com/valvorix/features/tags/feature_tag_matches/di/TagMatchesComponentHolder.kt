/*
 * Holds one shared TagMatchesComponent, created on the first init() and returned by getComponent()
 * to every caller. init() and reset() are counted, so callers must pair them and call init()
 * before getComponent().
 */
package com.valvorix.features.tags.feature_tag_matches.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object TagMatchesComponentHolder {

    private var component: TagMatchesComponent? = null

    private val initCount = AtomicInteger(0)

    /**
     * Throws IllegalStateException before the first init() or after the reset() that brings the
     * count back to zero.
     */
    fun getComponent(): TagMatchesComponent {
        return component ?: error("$javaClass was not initialized!")
    }

    fun init(dependencies: TagMatchesDependencies) {
        Logger.logDebug(message = "$javaClass init()")
        initCount.incrementAndGet()
        if (component == null) {
            synchronized(TagMatchesComponentHolder::class.java) {
                if (component == null) {
                    Logger.logDebug(message = "$javaClass initAndGet()")
                    component = TagMatchesComponent.create(featureTagMatchesDependencies = dependencies)
                }
            }
        }
    }

    // The component is dropped only once every init() call has been matched by a reset()
    fun reset() {
        Logger.logDebug(message = "$javaClass reset()")
        // Example: init, init, reset leaves the count at 1 and keeps the component; one more reset
        // reaches 0 and clears it.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
