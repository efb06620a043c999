/*
 * Holds one shared CareerComponent. It is created on the first init() and cleared only once
 * reset() calls have balanced every init(); getComponent() throws IllegalStateException when no
 * component is held.
 */
package com.valvorix.features.tags.feature_tag_career.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object CareerComponentHolder {

    private var component: CareerComponent? = null

    // Number of init() calls not yet balanced by reset()
    private val initCount = AtomicInteger()

    fun getComponent(): CareerComponent = component
        ?: error("${this::class.java} was not initialized!")

    fun init(dependencies: CareerDependencies) {
        Logger.logDebug(javaClass.toString() + " init()")
        initCount.incrementAndGet()

        if (component == null) {
            synchronized(CareerComponentHolder::class.java) {
                // The second check runs under the lock so that racing first calls build only one
                // component; dependencies passed to later calls are ignored.
                if (component == null) {
                    Logger.logDebug(javaClass.toString() + " initAndGet()")
                    component = CareerComponent.Factory.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug(javaClass.toString() + " reset()")
        val currentCount = initCount.decrementAndGet()
        // For example, init, init, reset leaves the count at 1 and keeps the component.
        if (currentCount <= 0) {
            component = null
        }
    }
}
