/*
 * Shares one PostEditorComponent among callers by counting init and reset calls. init raises the
 * count and builds the component only if none exists, checking again inside a lock so two racing
 * callers build it once. reset clears it when the count reaches zero or below, and getComponent
 * throws until init has run.
 */
package com.valvorix.feature_post_editor.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object PostEditorComponentHolder {

    private var component: PostEditorComponent? = null
    private val refCount = AtomicInteger()

    fun getComponent(): PostEditorComponent = component ?: throw IllegalStateException("${javaClass}  was not initialized!")

    fun init(dependencies: PostEditorDependencies) {
        Logger.logDebug("$javaClass init()")
        refCount.incrementAndGet()
        component ?: run {
            synchronized(PostEditorComponentHolder::class.java) {
                component ?: run {
                    Logger.logDebug("$javaClass initAndGet()")
                    component = PostEditorComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("$javaClass reset()")
        // Two init calls followed by one reset leave the count at 1, so the component is kept.
        if (refCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
