/*
 * Declares the injection entry points for the person and tournament statistics fragments. The
 * create method builds the component through the Dagger-generated builder from the feature's
 * external dependencies.
 */
package com.valvorix.features.tags.feature_tag_statistics.di

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment

abstract class StatisticsComponent {

    abstract fun injectPersonStatistics(target: TagPersonStatisticsFragment)

    abstract fun injectTournamentStatistics(target: TagTournamentStatisticsFragment)

    companion object {
        fun create(
            featureTagStatisticsDependencies: TagStatisticsDependencies,
        ): StatisticsComponent {
            // Every call builds a separate component, so StatisticsHolder keeps the one instance
            // that the fragments share.
            return DaggerTagStatisticsComponent.builder()
                .dependencies(featureTagStatisticsDependencies)
                .build()
        }
    }
}
