/*
 * Holds one shared FeatureChatComponent while callers use it, counting init calls and dropping the
 * component once reset calls have balanced them.
 */
package com.valvorix.feature_chat.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

internal object FeatureChatComponentHolder {

    private var component: FeatureChatComponent? = null

    // Number of init() calls not yet balanced by reset(); the component is dropped when it reaches zero.
    private val refCount = AtomicInteger()

    /**
     * Throws IllegalStateException before the first init or after the last matching reset has
     * cleared the component.
     */
    fun getComponent(): FeatureChatComponent {
        return component ?: error("${this.javaClass}  was not initialized!")
    }

    fun init(dependencies: ChatDependencies) {
        Logger.logDebug("${FeatureChatComponentHolder::class.java} init()")
        refCount.incrementAndGet()
        // Only the first init that finds no component builds one; later calls just raise the
        // count, so their dependencies go unused.
        if (component == null) {
            synchronized(FeatureChatComponentHolder::class.java) {
                if (component == null) {
                    Logger.logDebug("${this.javaClass} initAndGet()")
                    component = FeatureChatComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${FeatureChatComponentHolder::class.java} reset()")
        if (refCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
