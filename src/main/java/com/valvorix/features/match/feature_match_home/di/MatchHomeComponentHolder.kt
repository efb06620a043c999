/*
 * Keeps one shared MatchHomeComponent with a reference count. Each init raises the count and
 * builds the component only if none exists. get returns it or throws, and reset lowers the count
 * and drops the component once the count reaches zero or below. A call to get therefore needs an
 * earlier init that has not yet been matched by a reset.
 */
package com.valvorix.features.match.feature_match_home.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

internal object MatchHomeComponentHolder {
    private var component: MatchHomeComponent? = null

    // Number of active init() calls; the component is dropped once every caller has reset it.
    private val initCount = AtomicInteger()

    fun init(dependencies: FeatureMatchHomeDependencies) {
        Logger.logDebug("${MatchHomeComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building their own component.
            synchronized(MatchHomeComponentHolder::class.java) {
                if (component == null) {
                    component = initAndGet(dependencies)
                }
            }
        }
    }

    private fun initAndGet(dependencies: FeatureMatchHomeDependencies): MatchHomeComponent {
        Logger.logDebug("${this.javaClass} initAndGet()")
        return MatchHomeComponent.create(dependencies)
    }

    fun get(): MatchHomeComponent {
        val cachedComponent = component
        if (cachedComponent != null) {
            return cachedComponent
        } else {
            throw IllegalStateException("featureMatchHomeComponent was not initialized!")
        }
    }

    fun reset() {
        Logger.logDebug("${MatchHomeComponentHolder::class.java} reset()")
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
