/*
 * Builds DaggerVoteCoreComponent on the first createComponent call and returns that same instance
 * on every later call, with VoteCoreDependencies as its only input.
 */
package com.valvorix.features.feature_vote_core.di

import dagger.Component

@Component(dependencies = [VoteCoreDependencies::class])
abstract class VoteCoreComponentHolder : VoteCoreComponent {

    /**
     * Keeps one shared component for the whole process.
     */
    companion object Factory {

        @Volatile
        private var instance: VoteCoreComponentHolder? = null

        /**
         * Only the first call's dependencies are used; later calls return the existing instance
         * and ignore their argument.
         */
        fun createComponent(voteCoreDependencies: VoteCoreDependencies): VoteCoreComponent {
            // Double-checked locking: the volatile field lets the fast path skip the lock once the
            // instance is set.
            if (instance == null) {
                synchronized(VoteCoreComponentHolder::class.java) {
                    // The check is repeated under the lock because another thread may have built
                    // the instance while this one waited, and without it a second graph would be
                    // built.
                    if (instance == null) {
                        // The builder takes its dependencies through setDependencies before
                        // build().
                        instance = DaggerVoteCoreComponent
                            .builder()
                            .setDependencies(voteCoreDependencies)
                            .build()
                    }
                }
            }

            // Non-null here because the locked block assigns it whenever it was still null.
            return instance!!
        }
    }
}
