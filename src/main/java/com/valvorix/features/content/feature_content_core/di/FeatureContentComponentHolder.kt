/*
 * Holds one shared FeatureContentCoreComponent behind an atomic counter and a class lock. init
 * counts up and builds the component only if none exists. reset counts down and clears the
 * component, so a later init builds a fresh one.
 */
package com.valvorix.features.content.feature_content_core.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps the content core component while any screen that needs it is alive: every init is paired
 * with one reset, and the component is dropped when the count of users reaches zero.
 */
object FeatureContentComponentHolder {

    /**
     * Counts init calls not yet matched by a reset; reset clears the component whenever the
     * decremented value is zero or less.
     */
    private val referenceCount = AtomicInteger()
    private var component: FeatureContentCoreComponent? = null

    /**
     * Throws until init has been called and after the last reset has dropped the component.
     */
    fun getComponent(): FeatureContentCoreComponent {
        return component ?: throw IllegalStateException("featureContentCoreComponent was not initialized!")
    }

    fun init(dependencies: ContentCoreComponent) {
        Logger.logDebug("${FeatureContentComponentHolder::class.java} init()")
        referenceCount.incrementAndGet()
        // Checked again inside the class lock so that two first callers racing here build only one
        // component; later callers skip the lock.
        if (component == null) {
            synchronized(FeatureContentComponentHolder::class.java) {
                if (component == null) {
                    component = FeatureContentCoreComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${FeatureContentComponentHolder::class.java} reset()")
        // Example: two inits and then one reset leave the count at 1 and keep the component; the
        // second reset brings it to 0 and drops it.
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
