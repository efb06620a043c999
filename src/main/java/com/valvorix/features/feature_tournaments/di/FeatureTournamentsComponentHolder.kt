/*
 * Keeps one shared TournamentsMainComponent for callers that pair each init with a release,
 * building it on the first init and dropping it when the last release arrives.
 */
package com.valvorix.features.feature_tournaments.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object FeatureTournamentsComponentHolder {

    private var component: TournamentsMainComponent? = null

    // Counts init() calls; the component is dropped once every caller has released it.
    private val refCount = AtomicInteger()

    /**
     * Throws if called before init or after the final release.
     */
    fun getComponent(): TournamentsMainComponent =
        component
            ?: throw IllegalArgumentException("featureTournamentsMainComponentHolder was not initialized!")

    fun init(dependencies: TournamentsDependencies) {
        Logger.logDebug("${FeatureTournamentsComponentHolder::class.java} init()")
        refCount.incrementAndGet()
        // Checked again inside the lock so two concurrent first inits build only one component;
        // later inits reuse it and their dependencies go unused.
        if (component == null) {
            synchronized(FeatureTournamentsComponentHolder::class.java) {
                if (component == null) {
                    Logger.logDebug("${this.javaClass} initAndGet()")
                    component = TournamentsMainComponent.create(dependencies)
                }
            }
        }
    }

    fun release() {
        Logger.logDebug("${FeatureTournamentsComponentHolder::class.java} reset()")
        if (refCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
