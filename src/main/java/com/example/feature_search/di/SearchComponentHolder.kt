/*
 * Keeps one shared SearchComponent for several users. Each init call adds one to a counter and
 * builds the component only if none exists. Each reset subtracts one and drops the component once
 * the count reaches zero. getComponent throws until init has run.
 */
package com.example.feature_search.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object SearchComponentHolder {

    private var component: SearchComponent? = null
    private val initCount = AtomicInteger()


    fun getComponent(): SearchComponent {
        return component
            ?: throw IllegalStateException(
                "${SearchComponentHolder::class.java}  was not initialized!"
            )
    }

    fun init(dependencies: SearchComponentDependencies) {
        Logger.logDebug("${SearchComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            // синхронизируем создание компонента, чтобы он создавался один раз
            synchronized(SearchComponentHolder::class.java) {
                // Checked again inside the lock because another thread may have built the
                // component between the first check and taking the lock.
                if (component == null) {
                    Logger.logDebug("${SearchComponentHolder::class.java} initAndGet()")
                    component = SearchComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${SearchComponentHolder::class.java} reset()")
        // After two init calls the count is 2. The first reset leaves 1 and keeps the component,
        // and the second reaches 0 and clears it.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }

}
