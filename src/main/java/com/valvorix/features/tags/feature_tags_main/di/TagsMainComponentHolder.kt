/*
 * Keeps one shared TagsMainComponent2 for the feature while a counter tracks how many callers are
 * using it. The component is built on the first init(), getComponent() throws until then, and
 * reset() clears it once the count drops to zero or below, so each init() needs a matching
 * reset().
 */
package com.valvorix.features.tags.feature_tags_main.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

// Reference-counted: the component is dropped once every init() has been matched by reset().
object TagsMainComponentHolder {

    private var component: TagsMainComponent2? = null
    private val initCount = AtomicInteger()

    fun init(dependencies: TagsMainDependencies) {
        Logger.logDebug("${TagsMainComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            synchronized(TagsMainComponentHolder::class.java) {
                if (component == null) {
                    Logger.logDebug("${javaClass} initAndGet()")
                    // Later init() calls reuse this instance and ignore the dependencies they
                    // pass.
                    component = TagsMainComponent2.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${TagsMainComponentHolder::class.java} reset()")
        val value = initCount.decrementAndGet()
        // Using <= 0 rather than == 0 also clears the component after extra reset() calls.
        if (value <= 0) {
            component = null
        }
    }

    fun getComponent(): TagsMainComponent2 {
        return checkNotNull(component) { "featureSubscriptionsComponent was not initialized!" }
    }
}
