/*
 * Dagger component for the match table screen: it combines FeatureMatchTableModule with
 * MatchTableDependencies supplied from outside and injects MatchTableFragment.
 */
package com.valvorix.features.match.feature_match_table.di

import com.valvorix.features.match.feature_match_table.presentation.screen.MatchTableFragment
import dagger.Component

@Component(
    modules = [FeatureMatchTableModule::class],
    dependencies = [MatchTableDependencies::class],
)
abstract class MatchTableComponent {

    /**
     * Fills the fragment's injected members; the component must come from create, which is where
     * the dependencies enter.
     */
    abstract fun inject(fragment: MatchTableFragment)

    companion object {

        fun create(
            featureMatchTableDependencies: MatchTableDependencies,
        ): MatchTableComponent {
            // The Dagger-generated builder needs only the dependencies, because
            // FeatureMatchTableModule has no constructor arguments and Dagger creates it itself.
            return DaggerMatchTableComponent
                .builder()
                .setDependencies(featureMatchTableDependencies)
                .build()
        }
    }
}
