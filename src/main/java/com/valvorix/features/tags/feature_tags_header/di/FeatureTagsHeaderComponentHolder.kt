/*
 * Keeps one shared FeatureTagsHeaderComponent alive while callers hold it. init counts a user and
 * builds the component on first use, and reset drops a user and clears the component when the
 * count reaches zero. Reading component before init throws IllegalArgumentException.
 */
package com.valvorix.features.tags.feature_tags_header.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

internal object FeatureTagsHeaderComponentHolder {
    internal val component: FeatureTagsHeaderComponent
        get() = featureTagsHeaderComponent
            ?: throw IllegalArgumentException("featureTagsHeaderComponent was not initialized!")

    private var featureTagsHeaderComponent: FeatureTagsHeaderComponent? = null

    private val referenceCount = AtomicInteger()

    fun init(dependencies: TagsHeaderComponent) {
        Logger.logDebug("${FeatureTagsHeaderComponentHolder::class.java} init()")
        referenceCount.incrementAndGet()
        if (featureTagsHeaderComponent == null) {
            synchronized(FeatureTagsHeaderComponentHolder::class.java) {
                // Checked again inside the lock so that two threads which both saw null build only
                // one component.
                if (featureTagsHeaderComponent == null) {
                    Logger.logDebug("${this::class.java} initAndGet()")
                    featureTagsHeaderComponent = FeatureTagsHeaderComponent.create(
                        featureTagsHeaderDependencies = dependencies,
                    )
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${FeatureTagsHeaderComponentHolder::class.java} reset()")
        // After two init calls the count is 2: the first reset leaves 1 and keeps the component,
        // and the second reaches 0 and clears it.
        if (referenceCount.decrementAndGet() <= 0) {
            featureTagsHeaderComponent = null
        }
    }
}
