/*
 * Dagger component for the match statistics screen, built from MatchStatisticsModule and the
 * outside MatchStatisticsDependencies, which injects into MatchStatisticsFragment.
 */
package com.valvorix.features.match.feature_match_statistics.di

import com.valvorix.features.match.feature_match_statistics.presentation.screen.MatchStatisticsFragment
import dagger.Component

@MatchStatisticsScope
@Component(
    modules = [
        MatchStatisticsModule::class
    ],
    dependencies = [MatchStatisticsDependencies::class]
)
abstract class MatchStatisticsComponent {

    abstract fun inject(fragment: MatchStatisticsFragment)

    companion object {

        // Each call builds a new, separate graph, so callers must cache the result to share scoped
        // instances.
        fun init(featureMatchStatisticsDependencies: MatchStatisticsDependencies): MatchStatisticsComponent {
            return DaggerMatchStatisticsComponent.builder()
                .setDependencies(featureMatchStatisticsDependencies)
                .build()

        }
    }
}
