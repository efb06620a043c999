/*
 * Declares the Dagger graph for the club matches screens: outside objects come from
 * ClubMatchesDependencies, the rest are built by ClubMatchesModule, and the graph injects both the
 * list fragment and its container fragment.
 */
package com.valvorix.features.clubs.club_matches.di

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import com.valvorix.features.clubs.club_matches.presentation.screen.container.ClubMatchesContainerFragment
import dagger.Component

@Component(dependencies = [ClubMatchesDependencies::class], modules = [ClubMatchesModule::class])
abstract class ClubMatchesComponent {

    abstract fun inject(fragment: ClubMatchesFragment)

    abstract fun inject(fragment: ClubMatchesContainerFragment)

    companion object {
        // ClubMatchesComponentHolder calls this only while its stored component is null, so one
        // graph is shared across init() callers.
        fun create(clubMatchesDependencies: ClubMatchesDependencies): ClubMatchesComponent {
            return ClubMatchesComponentFactory
                .builder()
                .setComponent(clubMatchesDependencies)
                .build()
        }
    }
}
