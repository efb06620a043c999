package com.valvorix.features.clubs.club_app_team.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds one feature component, shared by the screens that init it until the last of them resets;
 * the club team screen and club feed (ClubFeedComponentHolder) each keep theirs in one of these.
 */
open class ClubComponentHolder<D, C : Any>(private val create: (D) -> C) {

    private var component: C? = null

    // Number of active init() calls not yet balanced by reset()
    private val refCount = AtomicInteger()

    /**
     * Throws until init() has run, or after the last reset().
     */
    fun getComponent(): C =
        component ?: throw IllegalStateException("${this.javaClass} was not initialized!")

    fun init(
        dependencies: D,
    ) {
        Logger.logDebug("${this.javaClass} init()")

        refCount.incrementAndGet()
        if (component == null) {
            // Double-checked creation: the second null test stops two racing threads from each
            // building a component; later callers reuse the first one's dependencies.
            synchronized(this.javaClass) {
                if (component == null) {
                    Logger.logDebug("${this.javaClass} initAndGet()")
                    component = create(dependencies)
                }
            }
        }
    }

    fun reset() {
        Logger.logDebug("${this.javaClass} reset()")

        // Clears only when the count falls to zero or below, so earlier screens keep the shared
        // graph while another init() is still unbalanced.
        if (refCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}

internal object ClubAppTeamComponentHolder :
    ClubComponentHolder<ClubAppTeamDependencies, ClubAppTeamComponent>({ ClubAppTeamComponent.create(it) })
