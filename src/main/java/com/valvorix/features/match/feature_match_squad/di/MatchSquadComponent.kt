/*
 * Dagger component for the squad screen: create() builds it from SquadDependencies through the
 * generated builder, and inject() fills a MatchSquadFragment.
 */
package com.valvorix.features.match.feature_match_squad.di

import com.valvorix.features.match.feature_match_squad.presentation.screen.MatchSquadFragment

abstract class MatchSquadComponent {

    abstract fun inject(fragment: MatchSquadFragment)

    companion object Factory {
        // Each call builds a fresh component; MatchSquadComponentHolder is what keeps one shared
        // instance.
        fun create(featureMatchSquadDependencies: SquadDependencies): MatchSquadComponent {
            return DaggerMatchSquadComponent.builder().squadDependencies(featureMatchSquadDependencies).build()
        }
    }
}
