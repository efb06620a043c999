/*
 * Shares one MatchStatisticsComponent among several users by counting references. Each init raises
 * the count and builds the component only if none exists. Each reset lowers the count and drops
 * the component once it reaches zero. getComponent throws IllegalStateException before the first
 * init or after the last reset.
 */
package com.valvorix.features.match.feature_match_statistics.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object MatchStatisticsComponentHolder {

    private var component: MatchStatisticsComponent? = null
    private val referenceCount = AtomicInteger()

    fun getComponent(): MatchStatisticsComponent {
        val comp = component
        checkNotNull(comp) { "featureMatchStatisticsComponent was not initialized!" }

        return comp
    }

    fun init(featureMatchStatisticsDependencies: MatchStatisticsDependencies) {
        Logger.logDebug("${this::class.java} init()")
        // The count rises even when a component already exists, so every init must be matched by
        // exactly one reset.
        referenceCount.incrementAndGet()
        // The outer check skips the lock once the component is built. The inner check stops two
        // threads that both saw null from each building one.
        if (component == null) {
            synchronized(this::class.java) {
                if (component == null) {
                    initAndGet(featureMatchStatisticsDependencies)
                }
            }
        }
    }


    fun reset() {
        Logger.logDebug("${this::class.java} reset()")
        // Example: two inits then two resets give counts 2→1 (kept) and 1→0 (cleared).
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }

    private fun initAndGet(featureMatchStatisticsDependencies: MatchStatisticsDependencies) {
        Logger.logDebug("${this::class.java} initAndGet()")
        component = MatchStatisticsComponent.init(featureMatchStatisticsDependencies)
    }

}
