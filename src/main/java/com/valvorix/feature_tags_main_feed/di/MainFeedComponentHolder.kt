/*
 * Keeps one MainFeedComponent shared by several callers, using a reference count. Each init call
 * counts one caller and builds the component only on first use. getComponent returns the
 * component, or throws IllegalStateException if init has not run. reset releases one caller, so
 * init must come before getComponent.
 */
package com.valvorix.feature_tags_main_feed.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object MainFeedComponentHolder {

    private var component: MainFeedComponent? = null

    private val referenceCount: AtomicInteger = AtomicInteger()

    fun init(dependencies: TagsMainFeedDependencies) {
        Logger.logDebug(this.javaClass.toString() + " init()")
        referenceCount.incrementAndGet()
        if (component == null)
            synchronized(this.javaClass) {
                if (component == null) {
                    Logger.logDebug(this.javaClass.toString() + " initAndGet()")
                    component = MainFeedComponent.create(dependencies)
                }
            }
    }

    fun getComponent(): MainFeedComponent = component?: error("featureSubscriptionsComponent was not initialized!")

    fun reset() {
        Logger.logDebug(this.javaClass.toString() + " reset()")
        // Two init calls and then one reset leave the count at 1, so the component is kept; a
        // second reset brings it to 0 and clears it.
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }

}
