/*
 * Keeps one shared teams component, built by the Dagger-generated DaggerTeamsComponent builder
 * from the given dependencies. Any later call to create returns that first component and ignores
 * its own dependencies argument.
 */
package com.valvorix.common.common_bl.teams.di

import kotlin.jvm.Volatile

abstract class TeamsComponentBase : TeamsComponent {

    companion object {
        @Volatile
        private var instance: TeamsComponentBase? = null

        // Builds the shared component once, with double-checked locking on the class.
        fun create(dependencies: TeamsDependencies): TeamsComponentBase {
            if (instance == null) {
                synchronized(TeamsComponentBase::class.java) {
                    // Rechecks after taking the lock, so a thread that waited on it does not build
                    // a second component.
                    if (instance == null) {
                        instance = DaggerTeamsComponent.builder().setDependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
