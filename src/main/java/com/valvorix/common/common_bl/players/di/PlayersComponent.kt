/*
 * Keeps one process-wide PlayersComponent built from a PlayersFeature. The first create call
 * builds it, and every later call returns that same instance, whatever dependencies it is given.
 */
package com.valvorix.common.common_bl.players.di

internal abstract class PlayersComponent : PlayersApi {
    internal companion object {
        /**
         * Volatile makes the write inside the lock visible to other threads' unlocked null check,
         * so they don't see a stale null.
         */
        @Volatile
        private var instance: PlayersComponent? = null

        // Builds the shared component once, guarded by double-checked locking
        fun create(dependencies: PlayersFeature): PlayersComponent {
            if (instance == null) {
                synchronized(PlayersComponent::class.java) {
                    // The second check stops two threads that both passed the first check from
                    // each building a component.
                    if (instance == null) {
                        instance = PlayersComponentFactory.builder().dependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
