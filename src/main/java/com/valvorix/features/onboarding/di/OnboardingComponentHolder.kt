/*
 * Keeps one shared OnboardingComponent with a usage count. Each init increments the count and
 * builds the component only while none exists, and each reset decrements the count and clears the
 * component once it reaches zero or below. getComponent throws IllegalStateException before the
 * first init or after the last reset.
 */
package com.valvorix.features.onboarding.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object OnboardingComponentHolder {

    private var component: OnboardingComponent? = null
    private val initCount: AtomicInteger = AtomicInteger()

    fun getComponent(): OnboardingComponent {
        return component
            ?: throw IllegalStateException(OnboardingComponentHolder.javaClass.toString() + "  was not initialized!")
    }

    fun init(dependencies: OnboardingDependencies) {
        Logger.logDebug(OnboardingComponentHolder::class.java.toString() + " init()")
        initCount.incrementAndGet()
        if (component == null) {
            synchronized(OnboardingComponentHolder::class.java) {
                // Checked again under the lock so two threads that both pass the outer check still
                // build only one component.
                if (component == null) {
                    Logger.logDebug(OnboardingComponentHolder.javaClass.toString() + " initAndGet()")
                    component = OnboardingComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug(OnboardingComponentHolder::class.java.toString() + " reset()")
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }

}
