/*
 * Holds one lazily built tournaments component per process, created with double-checked locking so
 * concurrent callers all get the same instance.
 */
package com.valvorix.common.common_bl.tournaments.di

abstract class TournamentsComponent2 : TournamentsComponent {

    companion object {
        @Volatile
        private var instance: TournamentsComponent2? = null

        fun create(dependencies: TournamentsDependencies): TournamentsComponent2 {
            if (instance == null) {
                synchronized(TournamentsComponent2::class.java) {
                    // The dependencies passed by any call after the first are ignored.
                    if (instance == null) {
                        instance = DaggerTournamentsComponent
                            .builder()
                            .setDependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }

}
