/*
 * Declares the injection entry points for the three tournaments fragments and builds the component
 * from TournamentsDependencies.
 */
package com.valvorix.features.feature_tournaments.di

import com.valvorix.features.feature_tournaments.presentation.screen.main.TournamentsMainFragment
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragment
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment

abstract class TournamentsMainComponent {

    abstract fun injectMain(fragment: TournamentsMainFragment)
    abstract fun injectPage(fragment: TournamentsPageFragment)
    abstract fun injectSelectedGroup(fragment: SelectedTournamentsGroupFragment)

    companion object {

        // Called from FeatureTournamentsComponentHolder.init; passes the dependencies to the
        // DaggerTournamentsComponent builder and returns the built component as this type.
        fun create(featureTournamentsMainDependencies: TournamentsDependencies): TournamentsMainComponent {
            return DaggerTournamentsComponent
                .builder()
                .setDependencies(featureTournamentsMainDependencies)
                .build()
        }
    }
}
