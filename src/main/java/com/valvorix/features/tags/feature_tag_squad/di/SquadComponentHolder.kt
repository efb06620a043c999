/*
 * Shares one FeatureTagSquadComponent among callers by reference counting. Each init() raises the
 * count and builds the component only if none exists, and each reset() lowers it, clearing the
 * component at zero or below. getComponent() throws before the first init() and after the final
 * reset().
 */
package com.valvorix.features.tags.feature_tag_squad.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

internal object SquadComponentHolder {
    private var component: FeatureTagSquadComponent? = null

    // Counts init() calls; the component is released once every caller has reset.
    private val initCount = AtomicInteger()

    fun getComponent(): FeatureTagSquadComponent {
        return component
            ?: throw IllegalStateException("${javaClass} was not initialized!")
    }

    fun init(dependencies: SquadComponentDependencies) {
        Logger.logDebug("${SquadComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        // Later inits reuse the existing component and ignore the dependencies passed to them.
        if (component == null) {
            synchronized(SquadComponentHolder::class.java) {
                if (component == null) {
                    Logger.logDebug("${javaClass} initAndGet()")
                    component = FeatureTagSquadComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${SquadComponentHolder::class.java} reset()")
        // With two inits and one reset the count is 1 and the component stays; a second reset
        // brings it to 0 and clears it.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
