/*
 * Keeps one shared ClubMatchesComponent alive while at least one caller holds it, counting init()
 * calls against reset() calls. init() must come before getComponent(), which throws otherwise.
 * When reset() brings the count to zero, it clears the component, so the next init() builds a
 * fresh one with the dependencies it is given.
 */
package com.valvorix.features.clubs.club_matches.di

import com.valvorix.common.common_utils.logger.Logger
import java.util.concurrent.atomic.AtomicInteger

object ClubMatchesComponentHolder {

    // Number of init() calls not yet matched by reset(); the component is dropped when it reaches zero
    private val initCount = AtomicInteger(0)
    private var component: ClubMatchesComponent? = null

    fun init(dependencies: ClubMatchesDependencies) {
        Logger.logDebug("${ClubMatchesComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            // The null check is repeated inside the lock so that two threads passing the first
            // check together build only one component.
            synchronized(ClubMatchesComponentHolder::class.java) {
                if (component == null) {
                    Logger.logDebug("${ClubMatchesComponentHolder::class.java} initAndGet()")
                    component = ClubMatchesComponent.create(
                        clubMatchesDependencies = dependencies
                    )
                }
            }
        }
    }

    fun getComponent(): ClubMatchesComponent {
        return component ?: throw IllegalStateException("${ClubMatchesComponentHolder::class.java} was not initialized!")
    }

    fun reset() {
        Logger.logDebug("${ClubMatchesComponentHolder::class.java} reset()")
        // Example: two init() calls and then one reset() leave the count at 1 and keep the
        // component; a second reset() brings the count to 0 and drops it.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
