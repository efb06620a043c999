/*
 * Holds one shared FeatureProfileComponent with a reference count: init counts every call but
 * builds only on the first, getComponent returns the component or throws, and reset clears it once
 * the count drops to zero or below.
 */
package com.valvorix.feature.feature_profile.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object FeatureProfileComponentHolder {

    private var component: FeatureProfileComponent? = null

    // Number of init() calls not yet matched by reset()
    private val initCount = AtomicInteger()

    fun getComponent(): FeatureProfileComponent {
        return component
            ?: throw IllegalStateException("${this::class.java}  was not initialized!")
    }

    fun init(dependencies: ProfileDependencies) {
        Logger.logDebug("${FeatureProfileComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        // Double-checked under the class lock, so only one caller builds; dependencies passed to
        // later calls are ignored.
        if (component == null) {
            synchronized(FeatureProfileComponentHolder::class.java) {
                if (component == null) {
                    Logger.logDebug("${this::class.java} initAndGet()")
                    component = FeatureProfileComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${FeatureProfileComponentHolder::class.java} reset()")
        // For example, init, init, reset leaves the count at 1 and keeps the component; a second
        // reset reaches 0 and clears it.
        if (initCount.decrementAndGet() <= 0) component = null
    }
}
